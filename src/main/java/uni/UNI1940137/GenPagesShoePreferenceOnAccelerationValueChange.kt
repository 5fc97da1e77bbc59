/*
 * Passes name, new value and old value, in that order, straight to the receiver's
 * gen_onAccelerationValueChange_fn and returns its Unit result.
 */
package uni.UNI1940137

internal class GenPagesShoePreferenceOnAccelerationValueChange(private val receiver: GenPagesShoePreference): Function3<String, Number, Number, Unit> {
	override operator fun invoke(name: String, value: Number, oldVal: Number) {
		return receiver.gen_onAccelerationValueChange_fn(name, value, oldVal)
	}
}
