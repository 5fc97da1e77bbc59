/*
 * No-argument callable that forwards each call to the page's gen_selectGender_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoSelectGender(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_selectGender_fn()
    }
}
