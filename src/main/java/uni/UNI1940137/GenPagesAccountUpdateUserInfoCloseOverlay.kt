/*
 * No-argument callable that forwards each call to the page's gen_closeOverlay_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoCloseOverlay(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_closeOverlay_fn()
    }
}
