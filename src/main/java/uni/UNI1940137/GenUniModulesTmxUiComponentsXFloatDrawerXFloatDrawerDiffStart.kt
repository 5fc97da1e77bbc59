/*
 * Lets the receiver's gen_diffStart_fn be passed around as a two-Number function; invoke forwards
 * both values unchanged and returns Unit, adding no logic of its own.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerDiffStart : Function2<Number, Number, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: Number, p1: Number) {
        return this.receiver.gen_diffStart_fn(p0, p1)
    }
}
