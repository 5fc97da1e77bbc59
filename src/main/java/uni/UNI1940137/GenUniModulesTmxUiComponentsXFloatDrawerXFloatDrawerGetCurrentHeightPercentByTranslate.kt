/*
 * Exposes the receiver's gen_getCurrentHeightPercentByTranslate_fn as a Number-to-Number function;
 * invoke passes its one input through unchanged and returns whatever Number the receiver computes,
 * without converting it.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerGetCurrentHeightPercentByTranslate : Function1<Number, Number> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: Number): Number {
        return this.receiver.gen_getCurrentHeightPercentByTranslate_fn(p0)
    }
}
