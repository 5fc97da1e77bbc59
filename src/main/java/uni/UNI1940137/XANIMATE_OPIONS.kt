/*
 * Holds optional animation settings and callbacks (complete, start, and frame taking a number),
 * all nullable with null defaults; __v_create builds its reactive wrapper by passing this instance
 * and the readonly, shallow and skip flags to XANIMATE_OPIONSReactiveObject.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class XANIMATE_OPIONS(open var ele: String? = null, open var duration: Number? = null, open var timingFunction: String? = null, open var loop: Number? = null, open var tyty: Boolean? = null, open var isDescPlay: Boolean? = null, open var bezier: UTSArray<Number>? = null, open var complete: (() -> Unit)? = null, open var start: (() -> Unit)? = null, open var frame: ((Number) -> Unit)? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return XANIMATE_OPIONSReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
