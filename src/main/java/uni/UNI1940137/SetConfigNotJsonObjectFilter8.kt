/*
 * Returns true for null or any non-UTSJSONObject value.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject

object SetConfigNotJsonObjectFilter8: Function1<Any?, Boolean> {
	override fun invoke(it: Any?): Boolean {
		return it !is UTSJSONObject;
	}
}
