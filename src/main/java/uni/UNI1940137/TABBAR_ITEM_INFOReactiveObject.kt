/*
 * Wraps a TABBAR_ITEM_INFO so that each of its ten nullable fields is read through _tRG and
 * written through the raw object and then _tRS, when __v_canSet allows. The raw object is the
 * single store: the constructor values only satisfy the superclass, and __v_clone makes another
 * wrapper over the same raw object with different readonly, shallow and skip flags. Every field
 * follows the same get-check-write-notify order, and null is a valid stored value for each of
 * them.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER")
internal class TABBAR_ITEM_INFOReactiveObject(__v_raw: TABBAR_ITEM_INFO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TABBAR_ITEM_INFO(__v_raw.title, __v_raw.icon, __v_raw.selectedIcon, __v_raw.disabled, __v_raw.color, __v_raw.selectedColor, __v_raw.openType, __v_raw.url, __v_raw.dotType, __v_raw.dotLabel), IUTSReactive<TABBAR_ITEM_INFO> {
    /**
     * All ten accessors read and write this object, so replacing it redirects every later read and
     * write.
     */
    override var __v_raw: TABBAR_ITEM_INFO = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The flags given here replace this wrapper's flags in the copy; the raw object is passed on,
     * not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TABBAR_ITEM_INFOReactiveObject {
        return TABBAR_ITEM_INFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("USELESS_CAST")
    override var title: String?
        get() {
            // The cast to String? lets a null from _tRG through unchanged; a non-null value of
            // another type would throw ClassCastException.
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            // A refused key ends the setter before the write, so neither the raw title nor _tRS
            // sees the new value.
            if (!this.__v_canSet("title")) {
                return
            }
            // The old value is taken first so that _tRS gets both, for example null and "Home"
            // when a title is set for the first time.
            var oldValue = this.__v_raw.title
            this.__v_raw.title = newValue
            _tRS(this.__v_raw, "title", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var icon: String?
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("icon")) {
                return
            }
            var oldValue = this.__v_raw.icon
            this.__v_raw.icon = newValue
            _tRS(this.__v_raw, "icon", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var selectedIcon: String?
        get() {
            return _tRG(this.__v_raw, "selectedIcon", this.__v_raw.selectedIcon, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("selectedIcon")) {
                return
            }
            var oldValue = this.__v_raw.selectedIcon
            this.__v_raw.selectedIcon = newValue
            _tRS(this.__v_raw, "selectedIcon", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var disabled: Boolean?
        get() {
            // disabled is the only non-String field here; it is cast to Boolean?, so null, true
            // and false all pass.
            return _tRG(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow) as Boolean?
        }
        set(newValue) {
            if (!this.__v_canSet("disabled")) {
                return
            }
            var oldValue = this.__v_raw.disabled
            // Setting disabled from null to true passes null as oldValue and true as newValue to
            // _tRS.
            this.__v_raw.disabled = newValue
            _tRS(this.__v_raw, "disabled", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var color: String?
        get() {
            return _tRG(this.__v_raw, "color", this.__v_raw.color, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("color")) {
                return
            }
            var oldValue = this.__v_raw.color
            this.__v_raw.color = newValue
            _tRS(this.__v_raw, "color", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var selectedColor: String?
        get() {
            return _tRG(this.__v_raw, "selectedColor", this.__v_raw.selectedColor, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("selectedColor")) {
                return
            }
            var oldValue = this.__v_raw.selectedColor
            this.__v_raw.selectedColor = newValue
            _tRS(this.__v_raw, "selectedColor", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var openType: String?
        get() {
            return _tRG(this.__v_raw, "openType", this.__v_raw.openType, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("openType")) {
                return
            }
            var oldValue = this.__v_raw.openType
            this.__v_raw.openType = newValue
            _tRS(this.__v_raw, "openType", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var url: String?
        get() {
            return _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("url")) {
                return
            }
            var oldValue = this.__v_raw.url
            this.__v_raw.url = newValue
            _tRS(this.__v_raw, "url", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var dotType: String?
        get() {
            return _tRG(this.__v_raw, "dotType", this.__v_raw.dotType, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("dotType")) {
                return
            }
            var oldValue = this.__v_raw.dotType
            this.__v_raw.dotType = newValue
            _tRS(this.__v_raw, "dotType", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    override var dotLabel: String?
        get() {
            // dotLabel, like the other fields, writes the raw field before calling _tRS, so the
            // raw object passed to _tRS already holds newValue.
            return _tRG(this.__v_raw, "dotLabel", this.__v_raw.dotLabel, this.__v_isReadonly, this.__v_isShallow) as String?
        }
        set(newValue) {
            if (!this.__v_canSet("dotLabel")) {
                return
            }
            var oldValue = this.__v_raw.dotLabel
            this.__v_raw.dotLabel = newValue
            _tRS(this.__v_raw, "dotLabel", oldValue, newValue)
        }
}
