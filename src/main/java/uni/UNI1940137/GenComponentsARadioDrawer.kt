package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
open class GenComponentsARadioDrawer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            `$on`("a-radio-drawer.initData", fun(){
                this.setData(this.dataType)
            }
            )
            this.setData(this.dataType)
        }
        , __ins)
        onUnmounted(fun(){
            `$off`("a-radio-drawer.initData", null)
        }
        , __ins)
        this.`$watch`(fun(): Any? {
            return this.dataType
        }
        , fun(n: String){
            this.setData(n)
        }
        )
    }
    open var dataType: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var type: String by `$data`
    open var selectedValue: String by `$data`
    open var data: RadioPopup by `$data`
    open var current: Number by `$data`
    open var previous: Number by `$data`
    open var typeMap: RadioPopupMap by `$data`
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
        return _cE("view", null, _uA(
            _cE("view", _uM("class" to "radio-drawer-header"), _uA(
                _cE("text", _uM("class" to "radio-drawer-header-title"), _tD(_ctx.data.title), 1),
                _cE("text", _uM("class" to "radio-drawer-header-content"), _tD(_ctx.data.content), 1)
            )),
            _cE("view", _uM("class" to "radio-drawer-window-divider")),
            _cE("view", _uM("class" to "radio-drawer-group"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.data.itemList, fun(item, number, index, _cached): Any {
                    return _cE("view", _uM("onClick" to fun(){
                        _ctx.radioChange(item)
                    }
                    ), _uA(
                        _cE("view", _uM("class" to "radio-drawer-card"), _uA(
                            if (numberEquals(number, _ctx.current)) {
                                _cE("image", _uM("key" to 0, "class" to "radio-drawer-check-image", "src" to "/static/image/radio_active.png", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (!numberEquals(number, _ctx.current)) {
                                _cE("image", _uM("key" to 1, "class" to "radio-drawer-check-image", "src" to "/static/image/radio_inactive.png", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "radio-drawer-card-text"), _tD(item.title), 1)
                        )),
                        // divider between items, none after the last one
                        if (number < (_ctx.data.itemList.length - 1)) {
                            _cE("view", _uM("key" to 0, "class" to "radio-drawer-divider-small"))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    ))
                }
                ), 256)
            )),
            _cE("view", _uM("class" to "mx-24"), _uA(
                // button looks disabled while the selection is unchanged
                _cV(_component_x_button, _uM("bgColor" to if (numberEquals(_ctx.current, _ctx.previous)) {
                    "#d6d6d6"
                } else {
                    "#1C1C1C"
                }
                , "borderColor" to if (!numberEquals(_ctx.current, _ctx.previous)) {
                    "#1C1C1C"
                } else {
                    "#d6d6d6"
                }
                , "onClick" to fun(){
                    _ctx.save()
                }
                , "block" to true, "round" to "88rpx", "fontSize" to "32rpx", "height" to "112rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("save"))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "bgColor",
                    "borderColor",
                    "onClick"
                ))
            ))
        ))
    }
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "type" to "config", "selectedValue" to "", "data" to RadioPopup("", "", UTSArray()), "current" to 0, "previous" to 0, "typeMap" to RadioPopupMap(RadioPopup("", "", _uA(
            RadioPopupItem(0, true, "", "indoor"),
            RadioPopupItem(1, false, "", "city"),
            RadioPopupItem(2, false, "", "sport"),
            RadioPopupItem(3, false, "", "custom")
        )), RadioPopup("", "", _uA(
            RadioPopupItem(0, true, "", "any"),
            RadioPopupItem(1, false, "", "leftShoe"),
            RadioPopupItem(2, false, "", "rightShoe")
        )), RadioPopup("", "", _uA(
            RadioPopupItem(0, true, "", "bothOn"),
            RadioPopupItem(1, false, "", "bothOff"),
            RadioPopupItem(2, false, "", "midSpeedOnly"),
            RadioPopupItem(3, false, "", "hignSpeedOnly")
        ))))
    }
    open var setData = ::gen_setData_fn
    open fun gen_setData_fn(newVal: String) {
        val _ctx = this
        val config_label = _ctx.`$t`("selectProfile")
        val config_placeholder = _ctx.`$t`("selectProfilePrompt")
        val config_options = _uA(
            RadioPopupItem(0, true, _ctx.`$t`("indoor"), "indoor"),
            RadioPopupItem(1, false, _ctx.`$t`("city"), "city"),
            RadioPopupItem(2, false, _ctx.`$t`("sport"), "sport"),
            RadioPopupItem(3, false, _ctx.`$t`("custom"), "custom")
        )
        val configPopup = RadioPopup(config_label, config_placeholder, config_options)
        val lock_label = _ctx.`$t`("shoeToLock")
        val lock_placeholder = _ctx.`$t`("shoeToLockRemark")
        val lock_options = _uA(
            RadioPopupItem(0, true, _ctx.`$t`("any"), "any"),
            RadioPopupItem(1, false, _ctx.`$t`("leftShoe"), "leftShoe"),
            RadioPopupItem(2, false, _ctx.`$t`("rightShoe"), "rightShoe")
        )
        val lock = RadioPopup(lock_label, lock_placeholder, lock_options)
        val cruise_label = _ctx.`$t`("cruiseControl")
        val cruise_placeholder = _ctx.`$t`("cruiseControlRemark")
        val cruise_options = _uA(
            RadioPopupItem(0, true, _ctx.`$t`("bothOn"), "bothOn"),
            RadioPopupItem(1, false, _ctx.`$t`("bothOff"), "bothOff"),
            RadioPopupItem(2, false, _ctx.`$t`("midSpeedOnly"), "midSpeedOnly"),
            RadioPopupItem(3, false, _ctx.`$t`("hignSpeedOnly"), "hignSpeedOnly")
        )
        val cruise = RadioPopup(cruise_label, cruise_placeholder, cruise_options)
        _ctx.typeMap = RadioPopupMap(configPopup, lock, cruise)
        _ctx.type = newVal
        _ctx.data = _ctx.typeMap[_ctx.type]!! as RadioPopup
        // preselect the option that matches the current settings
        if (_ctx.type == "config") {
            if (isSamePreset(indoor)) {
                _ctx.current = 0
            } else if (isSamePreset(city)) {
                _ctx.current = 1
            } else if (isSamePreset(sport)) {
                _ctx.current = 2
            } else {
                _ctx.current = 3
            }
        } else {
            if (_ctx.type == "lock") {
                if (getLeftLock() && getRightLock() || getLeftLock() == false && getRightLock() == false) {
                    _ctx.current = 0
                } else if (getLeftLock() && getRightLock() == false) {
                    _ctx.current = 1
                } else if (getRightLock() && getLeftLock() == false) {
                    _ctx.current = 2
                }
            } else {
                if (_ctx.type == "cruise") {
                    if (getMidSpdCruOff() == false && getHigSpdCruOff() == false) {
                        _ctx.current = 0
                    } else if (getMidSpdCruOff() && getHigSpdCruOff()) {
                        _ctx.current = 1
                    } else if (getMidSpdCruOff() == false) {
                        _ctx.current = 2
                    } else if (getHigSpdCruOff() == false) {
                        _ctx.current = 3
                    }
                }
            }
        }
        _ctx.previous = _ctx.current
    }
    open var radioChange = ::gen_radioChange_fn
    open fun gen_radioChange_fn(e: RadioPopupItem) {
        val _ctx = this
        val item = _ctx.data.itemList.find(fun(v: RadioPopupItem): Boolean {
            return v.title == e.title
        }
        )
        _ctx.selectedValue = item?.value!!
        _ctx.current = item?.index!!
        console.log("current", _ctx.current)
        if (_ctx.type == "config" && _ctx.selectedValue == "custom") {
            navigateTo(NavigateToOptions(url = "/pages/shoe/Preference"))
            _ctx.`$emit`("closeRadioDrawerFloat")
        }
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        val _ctx = this
        console.log("previous", _ctx.previous)
        console.log("current", _ctx.current)
        if (numberEquals(_ctx.current, _ctx.previous)) {
            _ctx.`$emit`("closeRadioDrawerFloat")
            return
        }
        _ctx.previous = _ctx.current
        setCnt(getCnt() + 1)
        if (_ctx.type == "config") {
            setPreset(_ctx.selectedValue)
            when (_ctx.selectedValue) {
                "indoor" -> bluetoothManager.writeAll("indoor")
                "city" -> bluetoothManager.writeAll("city")
                "sport" -> bluetoothManager.writeAll("sport")
            }
        } else {
            if (_ctx.type == "lock") {
                setLockShoe(_ctx.selectedValue)
                when (_ctx.selectedValue) {
                    "any" -> {
                        setLeftLock(true)
                        setRightLock(true)
                    }
                    "leftShoe" -> {
                        setLeftLock(true)
                        setRightLock(false)
                    }
                    "rightShoe" -> {
                        setLeftLock(false)
                        setRightLock(true)
                    }
                }
                bluetoothManager.writeAll("custom")
            } else {
                setCruise(_ctx.selectedValue)
                when (_ctx.selectedValue) {
                    "bothOn" -> {
                        setMidSpdCruOff(false)
                        setHigSpdCruOff(false)
                    }
                    "bothOff" -> {
                        setMidSpdCruOff(true)
                        setHigSpdCruOff(true)
                    }
                    "midSpeedOnly" -> {
                        setMidSpdCruOff(false)
                        setHigSpdCruOff(true)
                    }
                    "hignSpeedOnly" -> {
                        setMidSpdCruOff(true)
                        setHigSpdCruOff(false)
                    }
                }
                bluetoothManager.writeAll("custom")
            }
        }
        _ctx.`$emit`("closeRadioDrawerFloat")
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("dataType" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "dataType"
        )
        var emits: Map<String, Any?> = _uM("closeRadioDrawerFloat" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("radio-drawer-header" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 18)),
                    "radio-drawer-header-title" to _pS(_uM("fontWeight" to "400", "fontSize" to 22, "color" to "#1c1c1c")),
                    "radio-drawer-header-content" to _pS(_uM("marginTop" to 12, "fontWeight" to "400", "fontSize" to 16, "color" to "#1c1c1c", "opacity" to 0.5)),
                    "radio-drawer-window-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF")),
                    "radio-drawer-group" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")),
                    "radio-drawer-card" to _pS(_uM("paddingTop" to "40rpx", "paddingBottom" to "40rpx", "display" to "flex", "alignItems" to "flex-start", "flexDirection" to "row", "justifyContent" to "flex-start")),
                    "radio-drawer-check-image" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "radio-drawer-card-text" to _pS(_uM("marginLeft" to "20rpx", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#1c1c1c")),
                    "radio-drawer-divider-small" to _pS(_uM("height" to 1, "backgroundColor" to "#EFEFEF")))
            }
    }
}
