/*
 * Presents the receiver's gen_diffEnd_fn as a two-Number function value; invoke passes both
 * arguments unchanged and in the same order, then returns Unit.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerDiffEnd : Function2<Number, Number, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: Number, p1: Number) {
        return this.receiver.gen_diffEnd_fn(p0, p1)
    }
}
