/*
 * Provides the receiver's gen_scrollTouchStart_fn as a no-argument function value; each invoke
 * just calls that method on the receiver given at construction and returns Unit.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerScrollTouchStart : Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_scrollTouchStart_fn()
    }
}
