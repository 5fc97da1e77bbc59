/*
 * Adapts the form item's gen_findParent_fn to a function object, passing the nullable parent
 * argument through and returning its result unchanged.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.VueComponent

internal class FindParentRef(private val `_self`: GenUniModulesTmxUiComponentsXFormItemXFormItem): (VueComponent?) -> VueComponent? {
    override fun invoke(parent: VueComponent?): VueComponent? {
        return `_self`.`gen_findParent_fn`(parent)
    }
}
