/*
 * Callable that takes a String and hands it straight to the page's gen_queryOSSParams_fn.
 */
package uni.UNI1940137

internal class GenPagesAccountUpdateUserInfoQueryOSSParams(private val target: GenPagesAccountUpdateUserInfo): (String) -> Unit {
    override fun invoke(value: String) {
        target.gen_queryOSSParams_fn(value)
    }
}
