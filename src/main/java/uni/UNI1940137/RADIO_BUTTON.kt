/*
 * Holds one segment's fields as a reactive object. __v_create gives the framework a
 * RADIO_BUTTONReactiveObject wrapper that carries the readonly, shallow and skip flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject

/** One segment of x-radio-button. */
open class RADIO_BUTTON(open var id: String, open var icon: String? = null, open var title: String, open var disabled: Boolean? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RADIO_BUTTONReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
