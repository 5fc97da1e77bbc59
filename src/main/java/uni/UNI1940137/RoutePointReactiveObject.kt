/*
 * Reactive proxy for a RoutePoint: every property read goes through _tRG with the readonly and
 * shallow flags, and every write changes the wrapped __v_raw before reporting old and new values
 * to _tRS. The superclass constructor only copies the starting coordinates, because each access
 * goes through __v_raw.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RoutePointReactiveObject(
	override var __v_raw: RoutePoint,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
) : RoutePoint(__v_raw.latitude, __v_raw.longitude), IUTSReactive<RoutePoint> {
	/**
	 * A clone shares the same raw RoutePoint, so only the flags differ and writes through either
	 * proxy reach one object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoutePointReactiveObject {
		return RoutePointReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}	
	override var latitude: Number
		@Suppress("USELESS_CAST") get() = _tRG(__v_raw, "latitude", __v_raw.latitude, __v_isReadonly, __v_isShallow) as Number
		set(value) {
			// A write that __v_canSet refuses is silently dropped, and neither the raw value nor
			// _tRS is touched.
			if (!__v_canSet("latitude")) {
				return
			}
			// The old value is captured before the write so that _tRS receives both the previous
			// and the new latitude.
			val rawValue = __v_raw.latitude
			__v_raw.latitude = value
			_tRS(__v_raw, "latitude", rawValue, value)
		}
	override var longitude: Number
		@Suppress("USELESS_CAST") get() = _tRG(__v_raw, "longitude", __v_raw.longitude, __v_isReadonly, __v_isShallow) as Number
		set(value) {
			if (!__v_canSet("longitude")) {
				return
			}
			val rawValue = __v_raw.longitude
			__v_raw.longitude = value
			_tRS(__v_raw, "longitude", rawValue, value)
		}
}
