/*
 * Wraps the receiver as a no-argument function whose invoke calls gen_headerClickClose_fn; the
 * receiver is set once in the constructor and is not exposed outside.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerHeaderClickClose : Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_headerClickClose_fn()
    }
}
