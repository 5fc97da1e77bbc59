/*
 * Adapts one receiver component into a no-argument Kotlin function value, so each invoke call goes
 * straight to the receiver's gen_close_fn and returns nothing.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClose : Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_close_fn()
    }
}
