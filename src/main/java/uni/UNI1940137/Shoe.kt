/*
 * Reactive record of six required strings, with separate left and right device ids and adv types;
 * __v_create wraps it in a ShoeReactiveObject when the runtime needs a proxy.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Shoe (
	@JsonNotNull
	open var psn: String,
	@JsonNotNull
	open var model: String,
	@JsonNotNull
	open var leftDeviceId: String,
	@JsonNotNull
	open var rightDeviceId: String,
	@JsonNotNull
	open var leftAdvType: String,
	@JsonNotNull
	open var rightAdvType: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ShoeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
