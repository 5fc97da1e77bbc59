/*
 * Wraps an ANIMATECALLBACK together with readonly, shallow and skip flags, and keeps the wrapped
 * instance in __v_raw.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive

class ANIMATECALLBACKReactiveObject : ANIMATECALLBACK, IUTSReactive<ANIMATECALLBACK> {
    override var __v_raw: ANIMATECALLBACK
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies stop from the raw object once; stop has no accessor override here, so
     * later changes on either side stay separate.
     */
    constructor(__v_raw: ANIMATECALLBACK, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.stop) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share __v_raw and differ only in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ANIMATECALLBACKReactiveObject {
        return ANIMATECALLBACKReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
