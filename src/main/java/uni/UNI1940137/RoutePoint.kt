/*
 * Reactive latitude/longitude pair; when the Vue runtime needs a proxy, __v_create returns a
 * RoutePointReactiveObject wrapping this instance.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RoutePoint (
	@JsonNotNull
	open var latitude: Number,
	@JsonNotNull
	open var longitude: Number
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return RoutePointReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
