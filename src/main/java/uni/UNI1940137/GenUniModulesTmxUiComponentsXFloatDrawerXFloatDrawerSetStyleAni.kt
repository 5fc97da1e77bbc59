/*
 * Adapts the receiver into a no-argument function whose invoke runs gen_setStyleAni_fn; the
 * adapter holds only that receiver reference and adds no logic.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerSetStyleAni : Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_setStyleAni_fn()
    }
}
