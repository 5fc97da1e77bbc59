package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.clearStorageSync as uni_clearStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAccountUpdateUserInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins)
        onResize(fun(options: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions){
            this.email = uni_getStorageSync("email") as String
            this.phone = uni_getStorageSync("phone") as String
            if (app.globalData.accessToken == "") {
                return
            }
            this.cellUnits = _uA(
                this.`$t`("year"),
                this.`$t`("month"),
                this.`$t`("day")
            )
            this.getUserInfo()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_input = resolveEasyComponent("a-input", GenComponentsAInputClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
        val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
        val _component_x_float_drawer = resolveEasyComponent("x-float-drawer", GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass)
        val _component_x_date_view = resolveEasyComponent("x-date-view", GenUniModulesTmxUiComponentsXDateViewXDateViewClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to this.`$t`("settings"), "borderColor" to "black"), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("scroll-top" to 0, "direction" to "vertical", "class" to "scroll-div", "show-scrollbar" to false, "bounces" to false), _uA(
                        _cE("view", _uM("class" to "card set-div"), _uA(
                            if (this.phone != "") {
                                _cE("view", _uM("key" to 0, "class" to "flex-row"), _uA(
                                    _cE("view", _uM("class" to "key-div"), _uA(
                                        _cE("text", _uM("class" to "key"), _tD(this.`$t`("phone")), 1)
                                    )),
                                    _cE("text", _uM("class" to "value"), _tD(this.phone), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (this.phone != "") {
                                _cE("view", _uM("key" to 1, "class" to "divider"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (this.email != "") {
                                _cE("view", _uM("key" to 2, "class" to "flex-row"), _uA(
                                    _cE("view", _uM("class" to "key-div"), _uA(
                                        _cE("text", _uM("class" to "key"), _tD(this.`$t`("email")), 1)
                                    )),
                                    _cE("text", _uM("class" to "value"), _tD(this.email), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (this.email != "") {
                                _cE("view", _uM("key" to 3, "class" to "divider"))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key", "onClick" to this.onDebugClick), _tD(this.`$t`("name")), 9, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cV(_component_a_input, _uM("width" to "60%", "marginTop" to "0px", "backgroundColor" to "#e3e2e6", "modelValue" to this.name, "onUpdate:modelValue" to fun(value: String){
                                    this.name = value
                                }
                                , "maxlength" to 60, "textAlign" to "right", "marginRight" to "0rpx"), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(this.`$t`("height")), 1)
                                )),
                                _cV(_component_a_input, _uM("width" to "130rpx", "marginTop" to "0px", "marginLeft" to "auto", "marginRight" to "0px", "backgroundColor" to "#e3e2e6", "modelValue" to this.height, "onUpdate:modelValue" to fun(value: String){
                                    this.height = value
                                }
                                , "maxlength" to 3, "type" to "digit", "textAlign" to "right"), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                )),
                                _cV(_component_a_text, _uM("size" to "small", "width" to "30px", "paddingLeft" to "0px", "paddingRight" to "0px", "opacity" to 0.5, "onClick" to fun(){
                                    this.selectHeightUnit()
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(this.heightUnit)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                )),
                                if (this.heightUnit == "ft") {
                                    _cV(_component_a_input, _uM("key" to 0, "width" to "130rpx", "marginTop" to "0px", "marginLeft" to "0px", "marginRight" to "0px", "backgroundColor" to "#e3e2e6", "modelValue" to this.height2, "onUpdate:modelValue" to fun(value: String){
                                        this.height2 = value
                                    }
                                    , "maxlength" to 2, "type" to "digit", "textAlign" to "right"), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (this.heightUnit == "ft") {
                                    _cV(_component_a_text, _uM("key" to 1, "size" to "small", "width" to "30px", "paddingLeft" to "0px", "paddingRight" to "0px", "opacity" to 0.5, "onClick" to fun(){
                                        this.selectHeightUnit()
                                    }
                                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "in"
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(this.`$t`("weight")), 1)
                                )),
                                _cV(_component_a_input, _uM("width" to "130rpx", "marginTop" to "0px", "marginLeft" to "auto", "marginRight" to "0px", "backgroundColor" to "#e3e2e6", "modelValue" to this.weight, "onUpdate:modelValue" to fun(value: String){
                                    this.weight = value
                                }
                                , "maxlength" to 10, "type" to "digit", "textAlign" to "right"), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                )),
                                _cV(_component_a_text, _uM("size" to "small", "width" to "30px", "paddingLeft" to "0px", "paddingRight" to "0px", "opacity" to 0.5, "onClick" to fun(){
                                    this.selectWeightUnit()
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(this.weightUnit)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(this.`$t`("shoeSize")), 1)
                                )),
                                _cV(_component_a_input, _uM("width" to "130rpx", "marginTop" to "0px", "marginLeft" to "auto", "marginRight" to "0px", "backgroundColor" to "#e3e2e6", "modelValue" to this.shoeSize, "onUpdate:modelValue" to fun(value: String){
                                    this.shoeSize = value
                                }
                                , "maxlength" to 10, "type" to "digit", "textAlign" to "right"), null, 8, _uA(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                )),
                                _cV(_component_a_text, _uM("size" to "small", "width" to "30px", "paddingLeft" to "0px", "paddingRight" to "0px", "opacity" to 0.5, "onClick" to fun(){
                                    this.selectShoeSizeUnit()
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(this.shoeSizeUnit)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(this.`$t`("gender")), 1)
                                )),
                                _cV(_component_a_text, _uM("size" to "small", "width" to "180px", "paddingLeft" to "0px", "paddingRight" to "0px", "textAlign" to "right", "onClick" to fun(){
                                    this.selectGender()
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(this.gender)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "key-div"), _uA(
                                    _cE("text", _uM("class" to "key"), _tD(this.`$t`("birthday")), 1)
                                )),
                                _cV(_component_a_text, _uM("size" to "small", "width" to "100px", "paddingLeft" to "0px", "paddingRight" to "0px", "textAlign" to "right", "onClick" to fun(){
                                    this.selectBirthday()
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(this.birthday)
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "divider"))
                        )),
                        _cE("view", _uM("class" to "empty-space-big"))
                    )),
                    _cV(_component_a_button, _uM("bgColor" to "black", "textColor" to "white", "bottom" to "32px", "onClick" to fun(){
                        this.complete()
                    }
                    , "text" to this.`$t`("save")), null, 8, _uA(
                        "onClick",
                        "text"
                    )),
                    _cV(_component_x_modal, _uM("show" to this.showWarningModal, "onUpdate:show" to fun(value: Boolean){
                        this.showWarningModal = value
                    }
                    , "title" to this.`$t`("tmui4x.warn"), "confirmText" to this.`$t`("confirm"), "cancelText" to this.`$t`("cancel"), "onConfirm" to fun(){
                        this.showWarningModal = false
                    }
                    , "onCancel" to fun(){
                        this.showWarningModal = false
                    }
                    , "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center")), "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(this.warningContent)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "style"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "title",
                        "confirmText",
                        "cancelText",
                        "onConfirm",
                        "onCancel"
                    )),
                    _cV(_component_x_overlay, _uM("show" to this.showOverlay, "onUpdate:show" to fun(value: Boolean){
                        this.showOverlay = value
                    }
                    , "zIndex" to 99, "duration" to 10, "disabledAni" to true, "onClick" to fun(){
                        this.closeOverlay()
                    }
                    ), null, 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClick"
                    )),
                    withDirectives(_cV(_component_x_float_drawer, _uM("zIndex" to 999, "bgColor" to "#ffffff", "content-margin" to "0rpx", "show" to this.showGenderDrawer, "onUpdate:show" to fun(value: Boolean){
                        this.showGenderDrawer = value
                    }
                    , "size" to "0rpx", "maxHeight" to "50%", "onlyHeader" to true, "duration" to 360, "onClose" to this.closeOverlay), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        val show = slotProps.get("show")
                        val height = slotProps.get("height")
                        return _uA(
                            _cE("view", _uM("class" to "radio-drawer-header"), _uA(
                                _cE("text", _uM("class" to "radio-drawer-header-title"), _tD(this.`$t`("gender")), 1),
                                _cE("text", _uM("class" to "radio-drawer-header-content"), _tD(this.`$t`("selectGenderPrompt")), 1)
                            )),
                            _cE("view", _uM("class" to "radio-drawer-window-divider")),
                            _cE("view", _uM("class" to "radio-drawer-group"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_uA(
                                    "male",
                                    "female",
                                    "secrecy"
                                ), fun(value, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to index, "onClick" to fun(){
                                        this.onSelectGenderItem(index)
                                    }), _uA(
                                        _cE("view", _uM("class" to "radio-drawer-card"), _uA(
                                            if (this.gender == this.`$t`(value)) {
                                                _cE("image", _uM("key" to 0, "class" to "radio-drawer-check-image", "src" to "/static/image/radio_active.png", "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                _cE("image", _uM("key" to 1, "class" to "radio-drawer-check-image", "src" to "/static/image/radio_inactive.png", "mode" to "aspectFit"), null, 8, _uA(
                                                    "src"
                                                ))
                                            },
                                            _cE("text", _uM("class" to "radio-drawer-card-text"), _tD(this.`$t`(value)), 1)
                                        )),
                                        if (index < 2) {
                                            _cE("view", _uM("key" to 0, "class" to "radio-drawer-divider-small"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 64)
                            )),
                            _cE("view", _uM("class" to "mx-24"), _uA(
                                _cV(_component_x_button, _uM("bgColor" to "#1C1C1C", "borderColor" to "#1C1C1C", "onClick" to this.closeOverlay, "block" to true, "round" to "88rpx", "fontSize" to "32rpx", "height" to "100rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(this.`$t`("save"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClose"
                    )), _uA(
                        _uA(
                            vShow,
                            this.showGenderDrawer
                        )
                    )),
                    withDirectives(_cV(_component_x_float_drawer, _uM("zIndex" to 999, "bgColor" to "#ffffff", "content-margin" to "0rpx", "show" to this.showBirthdayModel, "onUpdate:show" to fun(value: Boolean){
                        this.showBirthdayModel = value
                    }
                    , "size" to "0rpx", "maxHeight" to "60%", "onlyHeader" to false, "duration" to 360, "onClose" to this.closeOverlay), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        val show = slotProps.get("show")
                        val height = slotProps.get("height")
                        return _uA(
                            _cE("view", _uM("style" to _nS(_uM("padding" to "24rpx", "padding-bottom" to "72rpx")), "onTouchmove" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                if (isTrue(show)) {
                                    _cV(_component_x_date_view, _uM("key" to 0, "modelValue" to this.birthday, "onUpdate:modelValue" to fun(value: String){
                                        this.birthday = value
                                    }
                                    , "formatSyncValue" to true, "start" to "1950-01-01", "end" to this.endDate, "format" to "YYYY-MM-DD", "type" to "day", "defaultValue" to this.birthday, "cellUnits" to this.cellUnits), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue",
                                        "end",
                                        "defaultValue",
                                        "cellUnits"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 44, _uA(
                                "onTouchmove"
                            )),
                            _cE("view", _uM("class" to "mx-24"), _uA(
                                _cV(_component_x_button, _uM("bgColor" to "#1C1C1C", "borderColor" to "#1C1C1C", "onClick" to this.closeOverlay, "block" to true, "round" to "88rpx", "fontSize" to "32rpx", "height" to "100rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(this.`$t`("save"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show",
                        "onClose"
                    )), _uA(
                        _uA(
                            vShow,
                            this.showBirthdayModel
                        )
                    ))
                ))
            )
        }
        ), "_" to 1))
    }
    open var i18n: Tmui4xI18nTml by `$data`
    open var endDate: Any? by `$data`
    open var name: String by `$data`
    open var email: String by `$data`
    open var phone: String by `$data`
    open var avatar: String by `$data`
    open var gender: String by `$data`
    open var height: String by `$data`
    open var heightUnit: String by `$data`
    open var height2: String by `$data`
    open var weight: String by `$data`
    open var weightUnit: String by `$data`
    open var shoeSize: String by `$data`
    open var shoeSizeUnit: String by `$data`
    open var birthday: String by `$data`
    open var showBirthdayModel: Boolean by `$data`
    open var cellUnits: UTSArray<String> by `$data`
    open var showWarningModal: Boolean by `$data`
    open var warningContent: String by `$data`
    open var debugClickCount: Number by `$data`
    open var debugClickTimer: Number by `$data`
    open var showGenderDrawer: Boolean by `$data`
    open var showOverlay: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        val date = Date()
        val year = date.getFullYear()
        val month = date.getMonth() + 1
        val day = date.getDate()
        // today as YYYY-MM-DD, the latest selectable birthday
        val endDate = "" + year.toString(10) + "-" + (if (month < 10) "0" + month.toString(10) else month) + "-" + (if (day < 10) "0" + day.toString(10) else day)
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "endDate" to endDate, "name" to "XX", "email" to "", "phone" to "", "avatar" to "http://oss.example/static/image/avatar.jpg", "gender" to "", "height" to "", "heightUnit" to "cm", "height2" to "", "weight" to "", "weightUnit" to "kg", "shoeSize" to "", "shoeSizeUnit" to "EU", "birthday" to "1990-01-01", "showBirthdayModel" to false, "cellUnits" to _uA(
            "",
            "",
            ""
        ), "showWarningModal" to false, "warningContent" to "", "debugClickCount" to 0, "debugClickTimer" to -1, "showGenderDrawer" to false, "showOverlay" to false)
    }
    open var getUserInfo = ::gen_getUserInfo_fn
    open fun gen_getUserInfo_fn() {
        if (app.globalData.accessToken == "") {
            return
        }
        uni_request<UserInfoResponse>(RequestOptions(url = app.globalData.api + "/api/v1/me/profile", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language), method = "GET", success = fun(res: RequestSuccess<UserInfoResponse>){
            console.log("查询个人信息: ", res)
            if (numberEquals(res.statusCode, 200)) {
                val user = res.data?.data
                this.name = user!!.name
                this.avatar = user!!.avatar
                if (user!!.gender == "male") {
                    this.gender = this.`$t`("male")
                } else if (user!!.gender == "female") {
                    this.gender = this.`$t`("female")
                } else {
                    this.gender = this.`$t`("secrecy")
                }
                if (user!!.height.includes("cm")) {
                    this.height = extractCm(user!!.height) ?: ""
                } else if (user!!.height.includes("ft") && user!!.height.includes("in")) {
                    val result = extractFeetInches(user!!.height)
                    if (result != null) {
                        this.height = result[0]
                        this.height2 = result[1]
                        this.heightUnit = "ft"
                    }
                }
                if (user!!.weight.includes("kg")) {
                    this.weight = extractKg(user!!.weight) ?: ""
                    this.weightUnit = "kg"
                } else if (user!!.weight.includes("lbs")) {
                    this.weight = extractLbs(user!!.weight) ?: ""
                    this.weightUnit = "lbs"
                }
                if (user!!.shoeSize.includes("EU")) {
                    this.shoeSize = extractEU(user!!.shoeSize) ?: ""
                    this.shoeSizeUnit = "EU"
                } else if (user!!.shoeSize.includes("US")) {
                    this.shoeSize = extractUS(user!!.shoeSize) ?: ""
                    this.shoeSizeUnit = "US"
                }
                if (user!!.birthday != "") {
                    this.birthday = user!!.birthday
                }
            } else if (numberEquals(res.statusCode, 401)) {
                app.globalData.accessToken = ""
                uni_clearStorageSync()
                uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                uni_showToast(ShowToastOptions(title = res.data?.msg ?: ("" + res.statusCode), icon = "none"))
            }
        }
        , fail = fun(res: RequestFail){
            console.log("报错: ", res)
            uni_showToast(ShowToastOptions(title = res.errMsg, icon = "none"))
        }
        ))
    }
    open var selectAvatar = ::gen_selectAvatar_fn
    open fun gen_selectAvatar_fn() {
        uni_showActionSheet(ShowActionSheetOptions(title = this.`$t`("howToSelectImage"), itemList = _uA(
            this.`$t`("album"),
            this.`$t`("camera")
        ), cancelText = this.`$t`("cancel"), cancelColor = "#868686", success = fun(res: ShowActionSheetSuccess){
            if (numberEquals(res.tapIndex, 0)) {
                this.warningContent = this.`$t`("comingSoon")
                this.showWarningModal = true
            } else {
                // 相机
                this.warningContent = this.`$t`("comingSoon")
                this.showWarningModal = true
            }
        }
        , fail = fun(res: ShowActionSheetFail){
            console.log("onLoad showActionSheet fail", res)
        }
        ))
    }
    open var queryOSSParams = ::gen_queryOSSParams_fn
    open var selectHeightUnit = ::gen_selectHeightUnit_fn
    open fun gen_selectHeightUnit_fn() {
        console.log("selectHeightUnit")
        uni_showActionSheet(ShowActionSheetOptions(title = this.`$t`("height"), itemList = _uA(
            "cm",
            "ft & in"
        ), cancelText = this.`$t`("cancel"), cancelColor = "#868686", success = fun(res: ShowActionSheetSuccess){
            if (numberEquals(res.tapIndex, 0)) {
                this.heightUnit = "cm"
            } else {
                this.heightUnit = "ft"
            }
        }
        ))
    }
    open var selectWeightUnit = ::gen_selectWeightUnit_fn
    open fun gen_selectWeightUnit_fn() {
        uni_showActionSheet(ShowActionSheetOptions(title = this.`$t`("weight"), itemList = _uA(
            "kg",
            "lbs"
        ), cancelText = this.`$t`("cancel"), cancelColor = "#868686", success = fun(res: ShowActionSheetSuccess){
            if (numberEquals(res.tapIndex, 0)) {
                this.weightUnit = "kg"
            } else {
                this.weightUnit = "lbs"
            }
        }
        ))
    }
    open var selectShoeSizeUnit = ::gen_selectShoeSizeUnit_fn
    open fun gen_selectShoeSizeUnit_fn() {
        uni_showActionSheet(ShowActionSheetOptions(title = this.`$t`("shoeSize"), itemList = _uA(
            "EU",
            "US"
        ), cancelText = this.`$t`("cancel"), cancelColor = "#868686", success = fun(res: ShowActionSheetSuccess){
            if (numberEquals(res.tapIndex, 0)) {
                this.shoeSizeUnit = "EU"
            } else {
                this.shoeSizeUnit = "US"
            }
        }
        ))
    }
    open var selectGender = ::gen_selectGender_fn
    open fun gen_selectGender_fn() {
        this.showGenderDrawer = true
        this.showOverlay = true
    }
    open var closeOverlay = ::gen_closeOverlay_fn
    open fun gen_closeOverlay_fn() {
        this.showOverlay = false
        this.showGenderDrawer = false
        this.showBirthdayModel = false
    }
    open var onSelectGenderItem = ::gen_onSelectGenderItem_fn
    open fun gen_onSelectGenderItem_fn(index: Number) {
        if (numberEquals(index, 0)) {
            this.gender = this.`$t`("male")
        } else if (numberEquals(index, 1)) {
            this.gender = this.`$t`("female")
        } else {
            this.gender = this.`$t`("secrecy")
        }
    }
    open var selectBirthday = ::gen_selectBirthday_fn
    open fun gen_selectBirthday_fn() {
        this.showBirthdayModel = true
        this.showOverlay = true
    }
    open var onDebugClick = ::gen_onDebugClick_fn
    // four taps, each within 500 ms of the previous one, open the debug prompt
    open fun gen_onDebugClick_fn() {
        if (!numberEquals(this.debugClickTimer, -1)) {
            clearTimeout(this.debugClickTimer)
        }
        this.debugClickCount++
        if (this.debugClickCount >= 4) {
            uni_showModal(ShowModalOptions(title = "Debug 验证", editable = true, placeholderText = "请输入密码", success = fun(res: UniShowModalResult){
                if (res.confirm && res.content == "6408") {
                    val env = "ENV: production" + "\n" + "Aliyun: " + app.globalData.currentAliyun + "\n" + "GCP: " + app.globalData.currentGCP + "\n" + "Sign: " + app.globalData.appSignature + "\n" + "AppStoreType: " + app.globalData.appStoreType + "\n" + "Token: " + app.globalData.accessToken
                    uni_showModal(ShowModalOptions(title = "Debug Env Info", content = env, showCancel = true, cancelText = "关闭", confirmText = "复制", success = fun(res: UniShowModalResult){
                        if (res.confirm) {
                            uni_setClipboardData(SetClipboardDataOptions(data = env))
                        }
                    }
                    ))
                } else if (res.confirm) {
                    uni_showToast(ShowToastOptions(title = "密码错误", icon = "none"))
                }
            }
            ))
            this.debugClickCount = 0
            this.debugClickTimer = -1
            return
        }
        this.debugClickTimer = setTimeout(fun(){
            this.debugClickCount = 0
            this.debugClickTimer = -1
        }
        , 500)
    }
    open var complete = ::gen_complete_fn
    open fun gen_complete_fn() {
        if (app.globalData.accessToken == "") {
            return
        }
        if (this.name == "") {
            this.warningContent = this.`$t`("enterName")
            this.showWarningModal = true
            return
        }
        var gender: String = ""
        if (this.gender == this.`$t`("male")) {
            gender = "male"
        } else if (this.gender == this.`$t`("female")) {
            gender = "female"
        } else {
            gender = "secrecy"
        }
        var height: String = ""
        if (this.height != "") {
            if (this.heightUnit == "cm") {
                height = this.height + this.heightUnit
            } else {
                height = this.height + "ft" + this.height2 + "in"
            }
        }
        var weight: String = ""
        if (this.weight != "") {
            weight = this.weight + this.weightUnit
        }
        var shoeSize: String = ""
        if (this.shoeSize != "") {
            shoeSize = this.shoeSize + this.shoeSizeUnit
        }
        uni_request<UTSJSONObject>(RequestOptions(url = app.globalData.api + "/api/v1/me/profile", header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken, "Accept-Language" to app.globalData.language), method = "PATCH", data = _uO("avatar" to this.avatar, "name" to this.name, "height" to height, "weight" to weight, "shoeSize" to shoeSize, "gender" to gender, "birthday" to this.birthday), success = fun(res: RequestSuccess<UTSJSONObject>){
            console.log("修改个人信息: ", res)
            if (numberEquals(res.statusCode, 200)) {
                uni_setStorageSync("avatar", this.avatar)
                uni_setStorageSync("name", this.name)
                uni_setStorageSync("height", height)
                uni_setStorageSync("weight", weight)
                uni_setStorageSync("shoeSize", shoeSize)
                uni_setStorageSync("gender", gender)
                uni_setStorageSync("birthday", this.birthday)
                uni__emit("UserCenter.getUserInfo", null)
                uni__emit("Dashboard.getUserInfo", null)
                uni_navigateBack(NavigateBackOptions(delta = 1))
            } else if (numberEquals(res.statusCode, 401)) {
                app.globalData.accessToken = ""
                uni_clearStorageSync()
                console.log("需要重新登录")
                uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
            } else {
                uni_showToast(ShowToastOptions(title = (res.data?.get("msg") as? String) ?: ("" + res.statusCode), icon = "none"))
            }
        }
        , fail = fun(res: RequestFail){
            console.log("报错: ", res)
            uni_showToast(ShowToastOptions(title = res.errMsg, icon = "none"))
        }
        ))
    }
    open fun gen_queryOSSParams_fn(imagePath: String) {
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%")), "key-div" to _pS(_uM("display" to "flex", "alignItems" to "center")), "key" to _pS(_uM("height" to 32, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "color" to "#1C1C1C", "opacity" to 0.6, "fontSize" to 13, "fontWeight" to "400", "textAlign" to "center", "paddingTop" to 10.5, "paddingRight" to 0, "paddingBottom" to 10.5, "paddingLeft" to 0)), "value" to _pS(_uM("fontSize" to 16, "fontWeight" to "400", "color" to "#1C1C1C", "opacity" to 0.5)), "flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "set-div" to _pS(_uM("marginTop" to 16)), "divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#dadada", "paddingLeft" to 12, "paddingRight" to 12, "marginTop" to 18, "marginBottom" to 18)), "card" to _pS(_uM("borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginLeft" to 16, "marginRight" to 16)), "empty-space-big" to _pS(_uM("height" to 200)), "avatar" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 64, "borderTopRightRadius" to 64, "borderBottomRightRadius" to 64, "borderBottomLeftRadius" to 64)), "radio-drawer-header" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 18)), "radio-drawer-header-title" to _pS(_uM("fontWeight" to "400", "fontSize" to 22, "color" to "#1c1c1c")), "radio-drawer-header-content" to _pS(_uM("marginTop" to 12, "fontWeight" to "400", "fontSize" to 16, "color" to "#1c1c1c", "opacity" to 0.5)), "radio-drawer-window-divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#EFEFEF")), "radio-drawer-group" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "radio-drawer-card" to _pS(_uM("paddingTop" to "40rpx", "paddingBottom" to "40rpx", "display" to "flex", "alignItems" to "flex-start", "flexDirection" to "row", "justifyContent" to "flex-start")), "radio-drawer-check-image" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "radio-drawer-card-text" to _pS(_uM("marginLeft" to "20rpx", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#1c1c1c")), "radio-drawer-divider-small" to _pS(_uM("height" to 1, "backgroundColor" to "#EFEFEF")), "mx-24" to _pS(_uM("marginLeft" to 24, "marginRight" to 24)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
