/*
 * Describes one picker option: a required title, optional id and disabled flag, and nested child
 * options that form a tree.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Picker option.
 */
@Suppress("UNCHECKED_CAST")
open class PICKER_ITEM_INFO (
    /** Title. */
    @JsonNotNull
    open var title: String,
    open var id: String? = null,
    open var children: UTSArray<PICKER_ITEM_INFO>?? = null,
    /** Disabled state. */
    open var disabled: Boolean? = null
) : UTSReactiveObject() {
    /**
     * Returns a wrapper that reads and writes this plain object through the reactive accessors.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PICKER_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
