/*
 * No-argument callable that forwards each call to the page's gen_selectWeightUnit_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoSelectWeightUnit(private val target: GenPagesAccountUpdateUserInfo): () -> Unit {
    override fun invoke() {
        target.gen_selectWeightUnit_fn()
    }
}
