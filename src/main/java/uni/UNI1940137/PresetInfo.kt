/*
 * Carries 23 numeric preset values as a plain UTSObject: two overall values, then low, mid and hig
 * groups that each repeat the same seven fields.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Each group holds PosAccGt, PosAccWf, PosJerk, NegAccGt, NegAccWf, NegJerk and Range in that
 * order, so keeping the groups parallel means changing all three together. Unlike PopupItem, this
 * class creates no reactive wrapper.
 */
open class PresetInfo (
    @JsonNotNull open var accGnAllMilli: Number,
    @JsonNotNull open var decGnAllMilli: Number,

    @JsonNotNull open var lowPosAccGtMilli: Number,
    @JsonNotNull open var lowPosAccWfMilli: Number,
    @JsonNotNull open var lowPosJerkMilli: Number,
    @JsonNotNull open var lowNegAccGtMilli: Number,
    @JsonNotNull open var lowNegAccWfMilli: Number,
    @JsonNotNull open var lowNegJerkMilli: Number,
    @JsonNotNull open var lowRangeMilli: Number,

    @JsonNotNull open var midPosAccGtMilli: Number,
    @JsonNotNull open var midPosAccWfMilli: Number,
    @JsonNotNull open var midPosJerkMilli: Number,
    @JsonNotNull open var midNegAccGtMilli: Number,
    @JsonNotNull open var midNegAccWfMilli: Number,
    @JsonNotNull open var midNegJerkMilli: Number,
    @JsonNotNull open var midRangeMilli: Number,

    @JsonNotNull open var higPosAccGtMilli: Number,
    @JsonNotNull open var higPosAccWfMilli: Number,
    @JsonNotNull open var higPosJerkMilli: Number,
    @JsonNotNull open var higNegAccGtMilli: Number,
    @JsonNotNull open var higNegAccWfMilli: Number,
    @JsonNotNull open var higNegJerkMilli: Number,
    @JsonNotNull open var higRangeMilli: Number
): UTSObject()
