/*
 * Wraps a PICKER_ITEM_INFO so that each property read and write goes to the wrapped raw object
 * through the reactivity helpers. The superclass constructor receives copies of the raw fields,
 * but every overridden accessor uses __v_raw, so those copies are not read here. Getters go
 * through _tRG with the readonly and shallow flags. Setters first check __v_canSet, then write the
 * raw object and report the old and new values to _tRS.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PICKER_ITEM_INFOReactiveObject (
    __v_raw: PICKER_ITEM_INFO,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : PICKER_ITEM_INFO(__v_raw.title, __v_raw.id, __v_raw.children, __v_raw.disabled), IUTSReactive<PICKER_ITEM_INFO> {
    /**
     * The object every accessor reads from and writes to; clones share it.
     */
    override var __v_raw: PICKER_ITEM_INFO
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
     * Makes a wrapper over the same raw object with new flags, so changes through either wrapper
     * reach the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PICKER_ITEM_INFOReactiveObject {
        return PICKER_ITEM_INFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is silently ignored; no exception is raised.
            if (!__v_canSet("title")) {
                return
            }
            // The old value is captured before the write so _tRS receives both the previous and
            // the new value.
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var id: String?
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var children: UTSArray<PICKER_ITEM_INFO>??
        get() {
            return _tRG(this.__v_raw, "children", this.__v_raw.children, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("children")) {
                return
            }
            val oldValue = this.__v_raw.children
            this.__v_raw.children = value
            _tRS(this.__v_raw, "children", oldValue, value)
        }
    override var disabled: Boolean?
        get() {
            return _tRG(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disabled")) {
                return
            }
            val oldValue = this.__v_raw.disabled
            this.__v_raw.disabled = value
            _tRS(this.__v_raw, "disabled", oldValue, value)
        }
}
