/*
 * No-argument callable that forwards each call to the page's gen_complete_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoComplete(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_complete_fn()
    }
}
