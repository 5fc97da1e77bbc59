/*
 * Proxies a TempInfo: title, temp1 and temp2 are read through _tRG using the proxy's readonly and
 * shallow flags. They are written to __v_raw, followed by _tRS. Every accessor is overridden, so
 * reads and writes reach the raw TempInfo, never the proxy's inherited fields.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads are tracked and writes are forwarded to the raw info and triggered.
class TempInfoReactiveObject : TempInfo, IUTSReactive<TempInfo> {
    override var __v_raw: TempInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: TempInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.temp1, __v_raw.temp2) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw TempInfo, so proxies made with different flags still share one
     * set of values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TempInfoReactiveObject {
        return TempInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return early, so the raw value stays as it was and
            // nothing is triggered.
            if (!(__v_canSet("title"))) {
                return
            }
            var oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var temp1: Number
        get() {
            return _tRG(__v_raw, "temp1", __v_raw.temp1, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("temp1"))) {
                return
            }
            // Capturing the old value first lets _tRS compare it with the new one. For example,
            // setting temp1 from 20 to 25 passes 20 and 25.
            var oldValue = __v_raw.temp1
            __v_raw.temp1 = value
            _tRS(__v_raw, "temp1", oldValue, value)
        }
    override var temp2: Number
        get() {
            return _tRG(__v_raw, "temp2", __v_raw.temp2, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("temp2"))) {
                return
            }
            var oldValue = __v_raw.temp2
            __v_raw.temp2 = value
            _tRS(__v_raw, "temp2", oldValue, value)
        }
}
