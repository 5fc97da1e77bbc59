/*
 * Reactive proxy for a ChartData that keeps the original in __v_raw and routes every read and
 * write of label, height and active there, not to its own inherited fields. Reads go through _tRG
 * with the readonly and shallow flags; a write is dropped when __v_canSet refuses, otherwise the
 * raw field is updated and _tRS gets the old and new values.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChartDataReactiveObject : ChartData, IUTSReactive<ChartData> {
    override var __v_raw: ChartData
    override var __v_isShallow: Boolean
    override var __v_isReadonly: Boolean
    override var __v_skip: Boolean
    /**
     * The super call only satisfies ChartData's constructor; the copied values go unused because
     * the overridden accessors always use __v_raw.
     */
    constructor(__v_raw: ChartData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.label, __v_raw.height, __v_raw.active) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone wraps the same raw object, so changes made through either proxy land on one
     * ChartData.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChartDataReactiveObject {
        return ChartDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(label) {
            if (!__v_canSet("label")) {
                return
            }
            // The old value is captured before assignment so _tRS receives both the previous and
            // the new label.
            val old = __v_raw.label
            __v_raw.label = label
            _tRS(__v_raw, "label", old, label)
        }
    override var height: Number
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(height) {
            if (!__v_canSet("height")) {
                return
            }
            val old = __v_raw.height
            __v_raw.height = height
            _tRS(__v_raw, "height", old, height)
        }
    override var active: Boolean
        get() {
            return _tRG(__v_raw, "active", __v_raw.active, __v_isReadonly, __v_isShallow)
        }
        set(active) {
            if (!__v_canSet("active")) {
                return
            }
            val old = __v_raw.active
            __v_raw.active = active
            _tRS(__v_raw, "active", old, active)
        }
}
