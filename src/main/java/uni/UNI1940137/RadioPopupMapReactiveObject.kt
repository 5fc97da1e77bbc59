/*
 * Gives a reactive view over a RadioPopupMap. Its config, lock and cruise accessors send reads
 * through _tRG, and send writes through __v_canSet and then _tRS, always against the wrapped raw
 * map. Each getter hands _tRG the raw RadioPopup together with the read-only and shallow flags, so
 * callers get whatever _tRG returns.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RadioPopupMapReactiveObject(__v_raw: RadioPopupMap, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RadioPopupMap(
    __v_raw.config,
    __v_raw.lock,
    __v_raw.cruise
), IUTSReactive<RadioPopupMap> {
    override var __v_raw: RadioPopupMap;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Returns a new wrapper on the same raw map, so replacing lock through either wrapper changes
     * what both see.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RadioPopupMapReactiveObject {
        return RadioPopupMapReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var config: RadioPopup
        get() {
            return _tRG(this.__v_raw, "config", this.__v_raw.config, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("config")) {
                return
            }
            // The previous popup is kept so that _tRS is given both the replaced and the replacing
            // RadioPopup.
            val rawValue = this.__v_raw.config
            this.__v_raw.config = value
            _tRS(this.__v_raw, "config", rawValue, value)
        }
    override var lock: RadioPopup
        get() {
            return _tRG(this.__v_raw, "lock", this.__v_raw.lock, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("lock")) {
                return
            }
            val rawValue = this.__v_raw.lock
            this.__v_raw.lock = value
            _tRS(this.__v_raw, "lock", rawValue, value)
        }
    override var cruise: RadioPopup
        get() {
            return _tRG(this.__v_raw, "cruise", this.__v_raw.cruise, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cruise")) {
                return
            }
            val rawValue = this.__v_raw.cruise
            this.__v_raw.cruise = value
            _tRS(this.__v_raw, "cruise", rawValue, value)
        }
    /**
     * The flags are assigned here, after the RadioPopupMap constructor has been called with the
     * raw map's three popups.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
