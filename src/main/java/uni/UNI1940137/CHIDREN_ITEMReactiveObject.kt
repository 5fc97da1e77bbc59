/*
 * Acts as the reactive proxy for CHIDREN_ITEM. Reads of id and ele go through _tRG and writes
 * through _tRS to the wrapped raw object, so the proxy's own copied fields are not used after
 * construction. A setter returns without any change when __v_canSet rejects the key.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values are copied into the superclass only to satisfy its required parameters; the real
 * state is __v_raw.
 */
class CHIDREN_ITEMReactiveObject(__v_raw: CHIDREN_ITEM, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CHIDREN_ITEM(
   id =  __v_raw.id,
   ele =  __v_raw.ele,
), IUTSReactive<CHIDREN_ITEM> {
    override var __v_raw: CHIDREN_ITEM
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone wraps the same raw object with new flags, so clones share one state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CHIDREN_ITEMReactiveObject {
        return CHIDREN_ITEMReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before assignment so _tRS receives both the old and the
            // new value.
            var oldVal = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldVal, value)
        }
    override var ele: GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem
        get() {
            return _tRG(__v_raw, "ele", __v_raw.ele, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ele")) {
                return
            }
            var oldVal = __v_raw.ele
            __v_raw.ele = value
            _tRS(__v_raw, "ele", oldVal, value)
        }
}
