/*
 * Wraps a MyShoe so that every property read and write goes through reactive hooks. Each getter
 * passes the raw field value, the property name and the readonly and shallow flags to _tRG. Each
 * setter checks __v_canSet, stores the value into __v_raw, then gives the old and new values to
 * _tRS. The wrapper keeps no field data of its own, so every wrapper and the raw object all see
 * the same values.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values from __v_raw are passed on only because the MyShoe constructor needs them; every
 * property below is overridden and always uses __v_raw instead.
 */
class MyShoeReactiveObject(public override var __v_raw: MyShoe, public override var __v_isReadonly: Boolean, public override var __v_isShallow: Boolean, public override var __v_skip: Boolean) : MyShoe(__v_raw.id, __v_raw.psn, __v_raw.lastConnectedLeft, __v_raw.lastConnectedRight, __v_raw.name, __v_raw.firstConnected, __v_raw.lastConnected, __v_raw.versionLeft, __v_raw.versionRight, __v_raw.status, __v_raw.deviceModel), IUTSReactive<MyShoe> {
    /**
     * The clone shares the same raw shoe, so a readonly or shallow clone and this wrapper see and
     * change one object; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyShoeReactiveObject {
        return MyShoeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The string key given to _tRG and _tRS must match the property name. Each property below
     * follows this same pattern with its own key.
     */
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // If __v_canSet refuses the write, the setter returns without a word: the raw field
            // keeps its value and _tRS is not called.
            if (__v_canSet("id") == false) {
                return
            }
            // The old value must be read before the assignment. For example, changing id from "a1"
            // to "b2" passes "a1" and then "b2" to _tRS.
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            // _tRS is called after the raw field is updated, so a read through this wrapper during
            // that call already sees the new value.
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var psn: String
        get() = _tRG(__v_raw, "psn", __v_raw.psn, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("psn") == false) {
                return
            }
            val oldValue = __v_raw.psn
            __v_raw.psn = newValue
            _tRS(__v_raw, "psn", oldValue, newValue)
        }
    override var lastConnectedLeft: String
        get() = _tRG(__v_raw, "lastConnectedLeft", __v_raw.lastConnectedLeft, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("lastConnectedLeft") == false) {
                return
            }
            val oldValue = __v_raw.lastConnectedLeft
            __v_raw.lastConnectedLeft = newValue
            _tRS(__v_raw, "lastConnectedLeft", oldValue, newValue)
        }
    override var lastConnectedRight: String
        get() = _tRG(__v_raw, "lastConnectedRight", __v_raw.lastConnectedRight, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("lastConnectedRight") == false) {
                return
            }
            val oldValue = __v_raw.lastConnectedRight
            __v_raw.lastConnectedRight = newValue
            _tRS(__v_raw, "lastConnectedRight", oldValue, newValue)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("name") == false) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = newValue
            _tRS(__v_raw, "name", oldValue, newValue)
        }
    override var firstConnected: String
        get() = _tRG(__v_raw, "firstConnected", __v_raw.firstConnected, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("firstConnected") == false) {
                return
            }
            val oldValue = __v_raw.firstConnected
            __v_raw.firstConnected = newValue
            _tRS(__v_raw, "firstConnected", oldValue, newValue)
        }
    override var lastConnected: String
        get() = _tRG(__v_raw, "lastConnected", __v_raw.lastConnected, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("lastConnected") == false) {
                return
            }
            val oldValue = __v_raw.lastConnected
            __v_raw.lastConnected = newValue
            _tRS(__v_raw, "lastConnected", oldValue, newValue)
        }
    override var versionLeft: String
        get() = _tRG(__v_raw, "versionLeft", __v_raw.versionLeft, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("versionLeft") == false) {
                return
            }
            val oldValue = __v_raw.versionLeft
            __v_raw.versionLeft = newValue
            _tRS(__v_raw, "versionLeft", oldValue, newValue)
        }
    override var versionRight: String
        get() = _tRG(__v_raw, "versionRight", __v_raw.versionRight, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("versionRight") == false) {
                return
            }
            val oldValue = __v_raw.versionRight
            __v_raw.versionRight = newValue
            _tRS(__v_raw, "versionRight", oldValue, newValue)
        }
    /**
     * status is nullable, so null passes through the getter and the setter stores it like any
     * other value.
     */
    override var status: String?
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("status") == false) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = newValue
            _tRS(__v_raw, "status", oldValue, newValue)
        }
    /**
     * deviceModel follows the same nullable path as status, so the oldValue passed to _tRS may be
     * null.
     */
    override var deviceModel: String?
        get() = _tRG(__v_raw, "deviceModel", __v_raw.deviceModel, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (__v_canSet("deviceModel") == false) {
                return
            }
            val oldValue = __v_raw.deviceModel
            __v_raw.deviceModel = newValue
            _tRS(__v_raw, "deviceModel", oldValue, newValue)
        }
}
