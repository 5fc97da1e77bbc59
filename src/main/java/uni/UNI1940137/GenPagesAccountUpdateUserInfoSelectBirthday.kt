/*
 * No-argument callable that forwards each call to the page's gen_selectBirthday_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoSelectBirthday(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_selectBirthday_fn()
    }
}
