/*
 * No-argument callable that forwards each call to the page's gen_selectHeightUnit_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoSelectHeightUnit(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_selectHeightUnit_fn()
    }
}
