/*
 * Adapts the dashboard's switch-change handler to a one-argument function, passing each
 * UniSwitchChangeEvent unchanged to gen_fstStpMovChange_fn and returning nothing itself.
 */
package uni.UNI1940137

import io.dcloud.uniapp.framework.UniSwitchChangeEvent

internal class GenPagesShoeDashboardFstStpMovChange(private val receiver: GenPagesShoeDashboard) : Function1<UniSwitchChangeEvent, Unit> {
    override fun invoke(value: UniSwitchChangeEvent) {
        receiver.gen_fstStpMovChange_fn(value)
    }
}
