/*
 * No-argument callable that forwards each call to the page's gen_selectAvatar_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoSelectAvatar(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_selectAvatar_fn()
    }
}
