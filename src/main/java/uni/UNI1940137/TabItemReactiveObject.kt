/*
 * Wraps a TabItem so every property read and write goes to __v_raw rather than to the proxy's own
 * fields. Getters pass the raw value and the readonly and shallow flags to _tRG. Setters ask
 * __v_canSet first, then write the raw item and call _tRS. The flags are set once per proxy, and
 * __v_clone is how a proxy with other flags is made.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads are tracked and writes are forwarded to the raw item and triggered.
class TabItemReactiveObject : TabItem, IUTSReactive<TabItem> {
    override var __v_raw: TabItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: TabItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.iconPath, __v_raw.selectedIconPath) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new proxy shares the same raw item, so a write through either proxy is seen through the
     * other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabItemReactiveObject {
        return TabItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw item is
            // left unchanged, no exception is thrown and _tRS is never called.
            if (!(__v_canSet("id"))) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value of the key.
            var oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var iconPath: String
        get() {
            return _tRG(__v_raw, "iconPath", __v_raw.iconPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("iconPath"))) {
                return
            }
            var oldValue = __v_raw.iconPath
            __v_raw.iconPath = value
            _tRS(__v_raw, "iconPath", oldValue, value)
        }
    override var selectedIconPath: String
        get() {
            return _tRG(__v_raw, "selectedIconPath", __v_raw.selectedIconPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("selectedIconPath"))) {
                return
            }
            var oldValue = __v_raw.selectedIconPath
            __v_raw.selectedIconPath = value
            _tRS(__v_raw, "selectedIconPath", oldValue, value)
        }
}
