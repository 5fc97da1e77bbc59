/*
 * Pairs an id with a GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem reference as a
 * reactive object whose two fields must be non-null.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CHIDREN_ITEM (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var ele: GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem
) : UTSReactiveObject() {
    /**
     * Wraps this instance in a CHIDREN_ITEMReactiveObject that carries the given readonly, shallow
     * and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CHIDREN_ITEMReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
