/*
 * Adapts the receiver into a no-argument function value; every invoke calls the receiver's
 * gen_onEnd_fn and returns Unit, keeping no state beyond the receiver.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerOnEnd : Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_onEnd_fn()
    }
}
