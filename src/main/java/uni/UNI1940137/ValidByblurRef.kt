/*
 * Forwards a non-null result argument to the form item's gen_validByblur_fn on each invocation.
 */
package uni.UNI1940137

internal class ValidByblurRef(private val `_self`: GenUniModulesTmxUiComponentsXFormItemXFormItem): (Any) -> Unit {
    override fun invoke(result: Any) {
        return `_self`.`gen_validByblur_fn`(result)
    }
}
