/*
 * Turns the receiver's gen_mEnd_fn into a function that takes one uni-app UniTouchEvent,
 * forwarding the same event object to it each time and returning Unit.
 */
package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniTouchEvent

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerMEnd : Function1<UniTouchEvent, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: UniTouchEvent) {
        return this.receiver.gen_mEnd_fn(p0)
    }
}
