/*
 * Wraps gen_getParentRules_fn as a no-argument function returning whatever UTSArray of FORM_RULE
 * that method yields.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray

internal class GetParentRulesRef(private val `_self`: GenUniModulesTmxUiComponentsXFormItemXFormItem): () -> UTSArray<FORM_RULE> {
    override fun invoke(): UTSArray<FORM_RULE> {
        return `_self`.`gen_getParentRules_fn`()
    }
}
