package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Property flags of one characteristic, as read from its property bits in BlueConnect.
 */
open class CharacterProperties (
    @JsonNotNull
    var read: Boolean,
    @JsonNotNull
    var write: Boolean,
    @JsonNotNull
    var notify: Boolean,
    @JsonNotNull
    var indicate: Boolean
) : UTSObject()
