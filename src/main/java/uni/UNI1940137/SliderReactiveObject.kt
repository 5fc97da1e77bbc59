/*
 * Wraps a Slider so that reads of left and background pass through _tRG with the readonly and
 * shallow flags. Writes update the raw Slider and report the old and new values to _tRS, but only
 * once __v_canSet allows the key. Clones share the same raw Slider.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER")
internal class SliderReactiveObject(__v_raw: Slider, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Slider(__v_raw.left, __v_raw.background), IUTSReactive<Slider> {
    override var __v_raw: Slider = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SliderReactiveObject {
        return SliderReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("USELESS_CAST")
    override var left: Number
        get() {
            // left is a Number, so the cast keeps whatever numeric type the raw object holds, such
            // as an Int 0 or a Double 12.5.
            return _tRG(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(newValue) {
            if (!this.__v_canSet("left")) {
                return
            }
            // Captured before the raw write so that _tRS gets the pair, for example 0 then 40 when
            // left moves.
            var oldValue = this.__v_raw.left
            this.__v_raw.left = newValue
            _tRS(this.__v_raw, "left", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var background: String
        get() {
            return _tRG(this.__v_raw, "background", this.__v_raw.background, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!this.__v_canSet("background")) {
                return
            }
            var oldValue = this.__v_raw.background
            this.__v_raw.background = newValue
            _tRS(this.__v_raw, "background", oldValue, newValue)
        }
}
