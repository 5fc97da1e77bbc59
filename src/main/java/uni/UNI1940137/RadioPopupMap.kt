/*
 * Groups three RadioPopup values under the keys config, lock and cruise. __v_create produces a
 * RadioPopupMapReactiveObject around this instance, so the three entries can be read and replaced
 * through reactive accessors.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RadioPopupMap(config: RadioPopup, lock: RadioPopup, cruise: RadioPopup) : UTSReactiveObject() {
    @JsonNotNull
    open var config: RadioPopup = config
    @JsonNotNull
    open var lock: RadioPopup = lock
    @JsonNotNull
    open var cruise: RadioPopup = cruise
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RadioPopupMapReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
    init {
        this.config = config
        this.lock = lock
        this.cruise = cruise
    }
}
