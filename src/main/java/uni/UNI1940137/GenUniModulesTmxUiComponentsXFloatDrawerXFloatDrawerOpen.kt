/*
 * Wraps the receiver as a no-argument Kotlin function; calling invoke runs the receiver's
 * gen_open_fn, and the receiver is fixed once in the constructor.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerOpen : Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_open_fn()
    }
}
