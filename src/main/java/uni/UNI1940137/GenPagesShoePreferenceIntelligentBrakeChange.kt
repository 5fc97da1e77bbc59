/*
 * Forwards each UniSwitchChangeEvent unchanged to the receiver's gen_intelligentBrakeChange_fn, so
 * that method can be passed where a one-argument callback is expected.
 */
package uni.UNI1940137

import io.dcloud.uniapp.framework.UniSwitchChangeEvent

internal class GenPagesShoePreferenceIntelligentBrakeChange(private val receiver: GenPagesShoePreference): Function1<UniSwitchChangeEvent, Unit> {
	override operator fun invoke(value: UniSwitchChangeEvent) {
		return receiver.gen_intelligentBrakeChange_fn(value)
	}
}
