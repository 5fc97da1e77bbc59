/*
 * Exposes gen_pushDataToParent_fn as a () -> Unit callable bound to one form item.
 */
package uni.UNI1940137

internal class PushDataToParentRef(private val `_self`: GenUniModulesTmxUiComponentsXFormItemXFormItem): () -> Unit {
    override fun invoke() {
        return `_self`.`gen_pushDataToParent_fn`()
    }
}
