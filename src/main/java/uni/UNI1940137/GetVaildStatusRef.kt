/*
 * Forwards any params value, including null, to gen_getVaildStatus_fn and returns its
 * FORM_SUBMIT_OBJECT.
 */
package uni.UNI1940137

internal class GetVaildStatusRef(private val `_self`: GenUniModulesTmxUiComponentsXFormItemXFormItem): (Any?) -> FORM_SUBMIT_OBJECT {
    override fun invoke(params: Any?): FORM_SUBMIT_OBJECT {
        return `_self`.`gen_getVaildStatus_fn`(params)
    }
}
