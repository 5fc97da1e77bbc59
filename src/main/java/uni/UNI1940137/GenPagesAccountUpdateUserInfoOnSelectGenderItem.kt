/*
 * Callable that takes a Number and passes it unchanged to the page's gen_onSelectGenderItem_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoOnSelectGenderItem(private val target: GenPagesAccountUpdateUserInfo): (Number) -> Unit {
    override fun invoke(value: Number) {
        target.gen_onSelectGenderItem_fn(value)
    }
}
