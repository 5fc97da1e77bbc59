/*
 * No-argument callable that forwards each call to the page's gen_onDebugClick_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoOnDebugClick(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_onDebugClick_fn()
    }
}
