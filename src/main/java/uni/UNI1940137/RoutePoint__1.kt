/*
 * Non-reactive UTSObject with the same two coordinates as RoutePoint.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RoutePoint__1 (
	@JsonNotNull
	open var latitude: Number,
	@JsonNotNull
	open var longitude: Number
) : UTSObject() {	
}
