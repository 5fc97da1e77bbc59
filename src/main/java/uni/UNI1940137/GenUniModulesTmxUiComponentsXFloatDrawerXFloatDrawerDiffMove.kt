/*
 * Holds a receiver fixed at construction and acts as a two-Number function; each invoke hands its
 * arguments, order kept, to gen_diffMove_fn on that receiver.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerDiffMove : Function2<Number, Number, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: Number, p1: Number) {
        return this.receiver.gen_diffMove_fn(p0, p1)
    }
}
