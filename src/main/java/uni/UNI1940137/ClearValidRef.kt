/*
 * Exposes the form item's gen_clearValid_fn as a callable () -> Unit object.
 */
package uni.UNI1940137

internal class ClearValidRef(private val `_self`: GenUniModulesTmxUiComponentsXFormItemXFormItem): () -> Unit {
    override fun invoke() {
        return `_self`.`gen_clearValid_fn`()
    }
}
