/*
 * Lets the receiver's gen_scrolltoTop_fn be handed out as a no-argument function; invoke calls it
 * on the receiver stored at construction and returns Unit.
 */
package uni.UNI1940137

class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerScrolltoTop : Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer;
    constructor(receiver: GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer) : super() {
        this.receiver = receiver;
    }
    override fun invoke() {
        return this.receiver.gen_scrolltoTop_fn()
    }
}
