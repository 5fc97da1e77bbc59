/*
 * Holds one stop function as a reactive object; __v_create wraps this instance in
 * ANIMATECALLBACKReactiveObject and passes the readonly, shallow and skip flags through unchanged.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject

/******** AnimationCallBackType（动画回掉）********/
open class ANIMATECALLBACK (
    open var stop: () -> Unit
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val __v_res = ANIMATECALLBACKReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        return __v_res
    }
}
