/*
 * Turns the receiver's gen_onScroll_fn into a zero-argument callback object.
 */
package uni.UNI1940137

internal class GenPagesShoePreferenceOnScroll(private val receiver: GenPagesShoePreference): Function0<Unit> {
	override operator fun invoke() {
		return receiver.gen_onScroll_fn()
	}
}
