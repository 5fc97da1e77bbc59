/*
 * Wraps a GenPagesShoePreference so invoking this object runs its gen_confirmDanger_fn.
 */
package uni.UNI1940137

internal class GenPagesShoePreferenceConfirmDanger(private val receiver: GenPagesShoePreference): Function0<Unit> {
	override operator fun invoke() {
		return receiver.gen_confirmDanger_fn()
	}
}
