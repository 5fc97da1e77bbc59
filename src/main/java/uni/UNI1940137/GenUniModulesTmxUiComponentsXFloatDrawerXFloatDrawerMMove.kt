/*
 * Makes the receiver's gen_mMove_fn usable wherever a UniTouchEvent-to-Unit function is expected;
 * each invoke hands the event object unchanged to that receiver method.
 */
package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniTouchEvent

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerMMove : Function1<UniTouchEvent, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: UniTouchEvent) {
        return this.receiver.gen_mMove_fn(p0)
    }
}
