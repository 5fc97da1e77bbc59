/*
 * Holds left and background values; __v_create hands this object to a SliderReactiveObject with
 * the requested readonly, shallow and skip flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Slider (
    @JsonNotNull
    open var left: Number,
    @JsonNotNull
    open var background: String,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SliderReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
