/*
 * Returns true for null or any non-String value.
 */
package uni.UNI1940137

object SetConfigNotStringFilter28: Function1<Any?, Boolean> {
	override fun invoke(it: Any?): Boolean {
		return it !is String;
	}
}
