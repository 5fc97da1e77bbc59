/*
 * Turns the receiver's gen_next_fn into a zero-argument callback object.
 */
package uni.UNI1940137

internal class GenPagesShoePreferenceNext(private val receiver: GenPagesShoePreference): Function0<Unit> {
	override operator fun invoke() {
		return receiver.gen_next_fn()
	}
}
