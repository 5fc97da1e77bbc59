/*
 * Packages the receiver's gen_mStart_fn as a one-argument function over UniTouchEvent; invoke
 * passes the incoming event straight through and adds no checks or state.
 */
package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniTouchEvent

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerMStart : Function1<UniTouchEvent, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke(p0: UniTouchEvent) {
        return this.receiver.gen_mStart_fn(p0)
    }
}
