/*
 * No-argument callable that forwards each call to the page's gen_selectShoeSizeUnit_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoSelectShoeSizeUnit(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_selectShoeSizeUnit_fn()
    }
}
