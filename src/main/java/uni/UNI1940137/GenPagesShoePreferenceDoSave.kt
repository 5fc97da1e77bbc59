/*
 * Adapts the receiver's gen_doSave_fn into a zero-argument Unit function object.
 */
package uni.UNI1940137

internal class GenPagesShoePreferenceDoSave(private val receiver: GenPagesShoePreference): Function0<Unit> {
	override operator fun invoke() {
		return receiver.gen_doSave_fn()
	}
}
