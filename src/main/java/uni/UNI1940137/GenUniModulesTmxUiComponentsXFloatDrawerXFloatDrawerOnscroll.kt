/*
 * Exposes the receiver's gen_onscroll_fn as a function taking one uni-app UniScrollEvent; invoke
 * forwards each scroll event object unchanged and returns Unit, doing nothing else.
 */
package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniScrollEvent

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerOnscroll : Function1<UniScrollEvent, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: UniScrollEvent) {
        return this.receiver.gen_onscroll_fn(p0)
    }
}
