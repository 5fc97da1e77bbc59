/*
 * Carries six required values as a reactive object: from, to, unit, now and name as strings, and
 * progress as a number. __v_create returns an ATTRGERTSReactiveObject over this instance with the
 * given flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ATTRGERTS (
    @JsonNotNull
    open var from: String,
    @JsonNotNull
    open var to: String,
    @JsonNotNull
    open var unit: String,
    @JsonNotNull
    open var now: String,
    @JsonNotNull
    open var progress: Number,
    @JsonNotNull
    open var name: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val __v_res = ATTRGERTSReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        return __v_res
    }
}
