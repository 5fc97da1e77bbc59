/*
 * No-argument callable that forwards each call to the page's gen_getUserInfo_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoGetUserInfo(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_getUserInfo_fn()
    }
}
