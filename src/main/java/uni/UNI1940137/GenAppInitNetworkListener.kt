/*
 * Wraps GenApp.gen_initNetworkListener_fn as a zero-argument function reference; the constructor's
 * receiver must be a GenApp, since invoke casts it and calls that method.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
package uni.UNI1940137

internal class GenAppInitNetworkListener : kotlin.jvm.internal.FunctionReferenceImpl, Function0<Any?> {
    constructor(receiver: Any) : super(0, receiver, GenApp::class.java, "gen_initNetworkListener_fn", "gen_initNetworkListener_fn()V", 0) {
    }
    fun invokeGenApp() {
        (receiver as GenApp).gen_initNetworkListener_fn()
    }
    override fun invoke() {
        return invokeGenApp()
    }
}
