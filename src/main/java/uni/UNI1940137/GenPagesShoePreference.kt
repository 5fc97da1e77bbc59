package uni.UNI1940137

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class GenPagesShoePreference : Page {
    open var i18n: Tmui4xI18nTml by `$data`
    open var intelligentBrake: Boolean by `$data`
    open var prevNegJerkMilli: Number by `$data`
    open var maxShoeSpdArray: UTSArray<Number> by `$data`
    open var maxShoeSpdIndex: Number by `$data`
    open var accGnAllMilliArray: UTSArray<Number> by `$data`
    open var accGnAllMilliIndex: Number by `$data`
    open var lowPosAccGtMilliArray: UTSArray<Number> by `$data`
    open var lowPosAccGtMilliValue: Number by `$data`
    open var lowPosAccGtMilliIndex: Number by `$data`
    open var midPosAccGtMilliArray: UTSArray<Number> by `$data`
    open var midPosAccGtMilliValue: Number by `$data`
    open var midPosAccGtMilliIndex: Number by `$data`
    open var higPosAccGtMilliArray: UTSArray<Number> by `$data`
    open var higPosAccGtMilliValue: Number by `$data`
    open var higPosAccGtMilliIndex: Number by `$data`
    open var lowNegAccGtMilliArray: UTSArray<Number> by `$data`
    open var lowNegAccGtMilliValue: Number by `$data`
    open var lowNegAccGtMilliIndex: Number by `$data`
    open var midNegAccGtMilliArray: UTSArray<Number> by `$data`
    open var midNegAccGtMilliValue: Number by `$data`
    open var midNegAccGtMilliIndex: Number by `$data`
    open var higNegAccGtMilliArray: UTSArray<Number> by `$data`
    open var higNegAccGtMilliValue: Number by `$data`
    open var higNegAccGtMilliIndex: Number by `$data`
    open var lowNegJerkMilliArray: UTSArray<Number> by `$data`
    open var lowNegJerkMilliIndex: Number by `$data`
    open var lowNegAccWfMilliArray: UTSArray<Number> by `$data`
    open var lowNegAccWfMilliIndex: Number by `$data`
    open var leftLock: Boolean by `$data`
    open var rightLock: Boolean by `$data`
    open var fstStpMov: Boolean by `$data`
    open var higSpdCruOff: Boolean by `$data`
    open var mundoMod: Boolean by `$data`
    open var midSpdCruOff: Boolean by `$data`
    open var accGnAllMilli: Number by `$data`
    open var decGnAllMilli: Number by `$data`
    open var lowPosAccGtMilli: Number by `$data`
    open var lowPosAccWfMilli: Number by `$data`
    open var lowPosJerkMilli: Number by `$data`
    open var lowNegAccGtMilli: Number by `$data`
    open var lowNegAccWfMilli: Number by `$data`
    open var lowNegJerkMilli: Number by `$data`
    open var lowRangeMilli: Number by `$data`
    open var midPosAccGtMilli: Number by `$data`
    open var midPosAccWfMilli: Number by `$data`
    open var midPosJerkMilli: Number by `$data`
    open var midNegAccGtMilli: Number by `$data`
    open var midNegAccWfMilli: Number by `$data`
    open var midNegJerkMilli: Number by `$data`
    open var midRangeMilli: Number by `$data`
    open var higPosAccGtMilli: Number by `$data`
    open var higPosAccWfMilli: Number by `$data`
    open var higPosJerkMilli: Number by `$data`
    open var higNegAccGtMilli: Number by `$data`
    open var higNegAccWfMilli: Number by `$data`
    open var higNegJerkMilli: Number by `$data`
    open var higRangeMilli: Number by `$data`
    open var accTop: Number by `$data`
    open var decTop: Number by `$data`
    open var showLockModal: Boolean by `$data`
    open var showDangerModal: Boolean by `$data`
    open var mode: String by `$data`
    open var intelligentBrakeChange = ::gen_intelligentBrakeChange_fn
    open var onAccelerationValueChange = ::gen_onAccelerationValueChange_fn
    open var onDecelerationValueChange = ::gen_onDecelerationValueChange_fn
    open var onScroll = ::gen_onScroll_fn
    open var next = ::gen_next_fn
    open var confirmDanger = ::gen_confirmDanger_fn
    open var doSave = ::gen_doSave_fn
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options: OnResizeOptions) {
            `$emit`("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {
            this.leftLock = getLeftLock()
            this.rightLock = getRightLock()
            this.fstStpMov = getFstStpMov()
            this.higSpdCruOff = getHigSpdCruOff()
            this.mundoMod = getMundoMod()
            this.midSpdCruOff = getMidSpdCruOff()
            this.accGnAllMilli = getAccGnAllMilli()
            this.decGnAllMilli = getDecGnAllMilli()
            this.lowPosAccGtMilli = getLowPosAccGtMilli()
            this.lowPosAccWfMilli = getLowPosAccWfMilli()
            this.lowPosJerkMilli = getLowPosJerkMilli()
            this.lowNegAccGtMilli = getLowNegAccGtMilli()
            this.lowNegAccWfMilli = getLowNegAccWfMilli()
            this.lowNegJerkMilli = getLowNegJerkMilli()
            this.lowRangeMilli = getLowRangeMilli()
            this.midPosAccGtMilli = getMidPosAccGtMilli()
            this.midPosAccWfMilli = getMidPosAccWfMilli()
            this.midPosJerkMilli = getMidPosJerkMilli()
            this.midNegAccGtMilli = getMidNegAccGtMilli()
            this.midNegAccWfMilli = getMidNegAccWfMilli()
            this.midNegJerkMilli = getMidNegJerkMilli()
            this.midRangeMilli = getMidRangeMilli()
            this.higPosAccGtMilli = getHigPosAccGtMilli()
            this.higPosAccWfMilli = getHigPosAccWfMilli()
            this.higPosJerkMilli = getHigPosJerkMilli()
            this.higNegAccGtMilli = getHigNegAccGtMilli()
            this.higNegAccWfMilli = getHigNegAccWfMilli()
            this.higNegJerkMilli = getHigNegJerkMilli()
            this.higRangeMilli = getHigRangeMilli()
            val sumX = this.lowRangeMilli + this.midRangeMilli + this.higRangeMilli
            this.maxShoeSpdIndex = Math.max(0, this.maxShoeSpdArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, sumX)
            }
            ))
            this.accGnAllMilliIndex = Math.max(0, this.accGnAllMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.accGnAllMilli)
            }
            ))
            this.lowPosAccGtMilliIndex = Math.max(0, this.lowPosAccGtMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.lowPosAccGtMilli)
            }
            ))
            this.lowPosAccGtMilliValue = this.lowPosAccGtMilliArray.get(this.lowPosAccGtMilliIndex)
            this.midPosAccGtMilliIndex = Math.max(0, this.midPosAccGtMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.midPosAccGtMilli)
            }
            ))
            this.midPosAccGtMilliValue = this.midPosAccGtMilliArray.get(this.midPosAccGtMilliIndex)
            this.higPosAccGtMilliIndex = Math.max(0, this.higPosAccGtMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.higPosAccGtMilli)
            }
            ))
            this.higPosAccGtMilliValue = this.higPosAccGtMilliArray.get(this.higPosAccGtMilliIndex)
            this.lowNegAccGtMilliIndex = Math.max(0, this.lowNegAccGtMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.lowNegAccGtMilli)
            }
            ))
            this.lowNegAccGtMilliValue = this.lowNegAccGtMilliArray.get(this.lowNegAccGtMilliIndex)
            this.midNegAccGtMilliIndex = Math.max(0, this.midNegAccGtMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.midNegAccGtMilli)
            }
            ))
            this.midNegAccGtMilliValue = this.midNegAccGtMilliArray.get(this.midNegAccGtMilliIndex)
            this.higNegAccGtMilliIndex = Math.max(0, this.higNegAccGtMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.higNegAccGtMilli)
            }
            ))
            this.higNegAccGtMilliValue = this.higNegAccGtMilliArray.get(this.higNegAccGtMilliIndex)
            if (numberEquals(this.lowNegJerkMilli, 0)) {
                this.lowNegJerkMilliIndex = 0
            } else {
                this.lowNegJerkMilliIndex = Math.max(0, this.lowNegJerkMilliArray.findIndex(fun(it: Number): Boolean {
                    return numberEquals(it, this.lowNegJerkMilli)
                }
                ))
            }
            this.lowNegAccWfMilliIndex = Math.max(0, this.lowNegAccWfMilliArray.findIndex(fun(it: Number): Boolean {
                return numberEquals(it, this.lowNegAccWfMilli)
            }
            ))
            if (numberEquals(this.lowNegJerkMilli, 0)) {
                this.intelligentBrake = false
            }
        }, __ins)
    }
    open fun gen_intelligentBrakeChange_fn(e: UniSwitchChangeEvent) {
        // A jerk value of 0 means intelligent braking is off; the previous value is kept to restore it.
        if (numberEquals(this.lowNegJerkMilli, 0)) {
            this.lowNegJerkMilli = this.prevNegJerkMilli
            this.intelligentBrake = true
        } else {
            this.prevNegJerkMilli = this.lowNegJerkMilli
            this.lowNegJerkMilli = 0
            this.intelligentBrake = false
        }
    }
    open fun gen_onAccelerationValueChange_fn(type: String, value: Number, index: Number) {
        if (type === "low") {
            this.lowPosAccGtMilliValue = value
            this.lowPosAccGtMilliIndex = index
        } else if (type === "mid") {
            this.midPosAccGtMilliValue = value
            this.midPosAccGtMilliIndex = index
        } else if (type === "hig") {
            this.higPosAccGtMilliValue = value
            this.higPosAccGtMilliIndex = index
        }
    }
    open fun gen_onDecelerationValueChange_fn(type: String, value: Number, index: Number) {
        if (type === "low") {
            this.lowNegAccGtMilliValue = value
            this.lowNegAccGtMilliIndex = index
        } else if (type === "mid") {
            this.midNegAccGtMilliValue = value
            this.midNegAccGtMilliIndex = index
        } else if (type === "hig") {
            this.higNegAccGtMilliValue = value
            this.higNegAccGtMilliIndex = index
        }
    }
    open fun gen_onScroll_fn() {
        val result = getElementById("setAcceleration")
        if (result != null) {
            this.accTop = result.getBoundingClientRect().top
        }
        val decelerationResult = getElementById("setDeceleration")
        if (decelerationResult != null) {
            this.decTop = decelerationResult.getBoundingClientRect().top
        }
    }
    open fun gen_next_fn() {
        console.log("当前模式-----", getMode())
        if (getMode() != "lock") {
            this.showLockModal = true
            return
        }
        if (this.lowPosAccGtMilliIndex as Number <= 2 && this.midPosAccGtMilliIndex as Number <= 2 && this.higPosAccGtMilliIndex as Number <= 2 && this.lowNegAccGtMilliIndex as Number <= 2 && this.midNegAccGtMilliIndex as Number <= 2 && this.higNegAccGtMilliIndex as Number <= 2) {
            this.doSave()
        } else {
            this.showDangerModal = true
        }
    }
    open fun gen_confirmDanger_fn() {
        this.showDangerModal = false
        this.doSave()
    }
    open fun gen_doSave_fn() {
        val higRange = (this.maxShoeSpdArray.get(this.maxShoeSpdIndex)) as Number * 0.1
        val lowRange = 320
        this.lowRangeMilli = lowRange
        this.higRangeMilli = higRange
        this.midRangeMilli = (this.maxShoeSpdArray.get(this.maxShoeSpdIndex)) as Number - higRange - lowRange
        this.accGnAllMilli = this.accGnAllMilliArray.get(this.accGnAllMilliIndex)
        this.lowPosAccGtMilli = this.lowPosAccGtMilliArray.get(this.lowPosAccGtMilliIndex)
        this.midPosAccGtMilli = this.midPosAccGtMilliArray.get(this.midPosAccGtMilliIndex)
        this.higPosAccGtMilli = this.higPosAccGtMilliArray.get(this.higPosAccGtMilliIndex)
        this.lowNegAccGtMilli = this.lowNegAccGtMilliArray.get(this.lowNegAccGtMilliIndex)
        this.midNegAccGtMilli = this.midNegAccGtMilliArray.get(this.midNegAccGtMilliIndex)
        this.higNegAccGtMilli = this.higNegAccGtMilliArray.get(this.higNegAccGtMilliIndex)
        if (!numberEquals(this.lowNegJerkMilli, 0)) {
            this.lowNegJerkMilli = this.lowNegJerkMilliArray.get(this.lowNegJerkMilliIndex)
        }
        this.lowNegAccWfMilli = this.lowNegAccWfMilliArray.get(this.lowNegAccWfMilliIndex)
        setCnt(getCnt() + 1)
        setLeftLock(this.leftLock)
        setRightLock(this.rightLock)
        setFstStpMov(this.fstStpMov)
        setHigSpdCruOff(this.higSpdCruOff)
        setMundoMod(this.mundoMod)
        setMidSpdCruOff(this.midSpdCruOff)
        setAccGnAllMilli(this.accGnAllMilli)
        setDecGnAllMilli(this.decGnAllMilli)
        setLowPosAccGtMilli(this.lowPosAccGtMilli)
        setLowPosAccWfMilli(this.lowPosAccWfMilli)
        setLowPosJerkMilli(this.lowPosJerkMilli)
        setLowNegAccGtMilli(this.lowNegAccGtMilli)
        setLowNegAccWfMilli(this.lowNegAccWfMilli)
        setLowNegJerkMilli(this.lowNegJerkMilli)
        setLowRangeMilli(this.lowRangeMilli)
        setMidPosAccGtMilli(this.midPosAccGtMilli)
        setMidPosAccWfMilli(this.midPosAccWfMilli)
        setMidPosJerkMilli(this.midPosJerkMilli)
        setMidNegAccGtMilli(this.midNegAccGtMilli)
        setMidNegAccWfMilli(this.midNegAccWfMilli)
        setMidNegJerkMilli(this.midNegJerkMilli)
        setMidRangeMilli(this.midRangeMilli)
        setHigPosAccGtMilli(this.higPosAccGtMilli)
        setHigPosAccWfMilli(this.higPosAccWfMilli)
        setHigPosJerkMilli(this.higPosJerkMilli)
        setHigNegAccGtMilli(this.higNegAccGtMilli)
        setHigNegAccWfMilli(this.higNegAccWfMilli)
        setHigNegJerkMilli(this.higNegJerkMilli)
        setHigRangeMilli(this.higRangeMilli)
        XShoeCfg.writeAll("custom")
        `$emit`("a-radio-drawer.initData", null)
        navigateBack(NavigateBackOptions(delta = 1))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val cache = this.`$`.renderCache
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_a_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_a_slider = resolveEasyComponent("a-slider", GenComponentsASliderClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_a_chart = resolveEasyComponent("a-chart", GenComponentsAChartClass)
        val _component_switch = resolveComponent("switch")
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(_cE("view", _uM("class" to "container"), _uA(_cV(_component_a_header, _uM("showBack" to true, "showLogo" to false, "title" to _ctx.`$t`("preferencesTitle"), "borderColor" to "black"), null, 8, _uA(
                "title"
            )), _cE("scroll-view", _uM("scroll-top" to 0, "direction" to "vertical", "class" to "scroll-div", "show-scrollbar" to false, "bounces" to false, "onScroll" to _ctx.onScroll), _uA(
                _cV(_component_a_text, _uM("size" to "large", "color" to "black", "marginTop" to "40rpx", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("customControl"))
                    )
                }), "_" to 1)),
                _cE("view", _uM("class" to "divider")),
                _cV(_component_a_text, _uM("size" to "normal", "color" to "black", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("peakSpeed"))
                    )
                }), "_" to 1)),
                _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "marginTop" to "4rpx", "marginBottom" to "10rpx", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("setMaxSpeed"))
                    )
                }), "_" to 1)),
                _cV(_component_a_slider, _uM("max" to 5, "step" to 1, "value" to _ctx.maxShoeSpdIndex, "modelValue" to _ctx.maxShoeSpdIndex, "onUpdate:modelValue" to fun(`$event`: Number){
                    _ctx.maxShoeSpdIndex = `$event`
                }), null, 8, _uA(
                    "value",
                    "modelValue",
                    "onUpdate:modelValue"
                )),
                _cE("view", _uM("class" to "flex-row"), _uA(
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "left", "opacity" to 0.5, "paddingRight" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("low"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "right", "opacity" to 0.5, "paddingLeft" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("high")) + "(" + _tD(_ctx.`$t`("sportsMode")) + ")"
                        )
                    }), "_" to 1))
                )),
                _cE("view", _uM("class" to "divider")),
                _cV(_component_a_text, _uM("size" to "normal", "color" to "black", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("dynamicResponse"))
                    )
                }), "_" to 1)),
                _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "marginTop" to "4rpx", "marginBottom" to "10rpx", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("dynamicResponsePrompt"))
                    )
                }), "_" to 1)),
                _cV(_component_a_slider, _uM("max" to 4, "step" to 1, "value" to _ctx.accGnAllMilliIndex, "modelValue" to _ctx.accGnAllMilliIndex, "onUpdate:modelValue" to fun(`$event`: Number){
                    _ctx.accGnAllMilliIndex = `$event`
                }), null, 8, _uA(
                    "value",
                    "modelValue",
                    "onUpdate:modelValue"
                )),
                _cE("view", _uM("class" to "flex-row"), _uA(
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "left", "opacity" to 0.5, "paddingRight" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("low"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "right", "opacity" to 0.5, "paddingLeft" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("high"))
                        )
                    }), "_" to 1))
                )),
                _cE("view", _uM("class" to "divider-div"), _uA(
                    _cE("view", _uM("class" to "divider"))
                )),
                _cV(_component_x_text, _uM("color" to "#999999", "fontSize" to "32rpx", "style" to _nS(_uM("text-align" to "left", "margin-bottom" to "30rpx", "padding-left" to "32rpx", "padding-right" to "32rpx")), "class" to "TTHovesTrialRegular", "lineHeight" to "48rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("chooseAccSpeed"))
                    )
                }), "_" to 1), 8, _uA(
                    "style"
                )),
                _cV(_component_a_chart, _uM("lowValue" to _ctx.lowPosAccGtMilliValue, "midValue" to _ctx.midPosAccGtMilliValue, "higValue" to _ctx.higPosAccGtMilliValue, "lowArray" to _ctx.lowPosAccGtMilliArray, "midArray" to _ctx.midPosAccGtMilliArray, "higArray" to _ctx.higPosAccGtMilliArray, "chartId" to "setAcceleration", "leftTitle" to _ctx.`$t`("accelerationTitle"), "onValueChange" to _ctx.onAccelerationValueChange, "id" to "setAcceleration", "top" to _ctx.accTop), null, 8, _uA(
                    "lowValue",
                    "midValue",
                    "higValue",
                    "lowArray",
                    "midArray",
                    "higArray",
                    "leftTitle",
                    "onValueChange",
                    "top"
                )),
                _cE("view", _uM("class" to "flex-row chart-label"), _uA(
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "left", "opacity" to 0.5, "paddingRight" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("low"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "center", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("mid"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "right", "opacity" to 0.5, "paddingLeft" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("high"))
                        )
                    }), "_" to 1))
                )),
                _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "marginTop" to "26rpx", "opacity" to 0.7, "textAlign" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("speed"))
                    )
                }), "_" to 1)),
                _cE("view", _uM("class" to "divider-div"), _uA(
                    _cE("view", _uM("class" to "divider"))
                )),
                _cV(_component_x_text, _uM("color" to "#999999", "fontSize" to "32rpx", "style" to _nS(_uM("text-align" to "left", "margin-bottom" to "30rpx", "padding-left" to "32rpx", "padding-right" to "32rpx")), "class" to "TTHovesTrialRegular", "lineHeight" to "48rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("chooseDecSpeed"))
                    )
                }), "_" to 1), 8, _uA(
                    "style"
                )),
                _cV(_component_a_chart, _uM("lowValue" to _ctx.lowNegAccGtMilliValue, "midValue" to _ctx.midNegAccGtMilliValue, "higValue" to _ctx.higNegAccGtMilliValue, "lowArray" to _ctx.lowNegAccGtMilliArray, "midArray" to _ctx.midNegAccGtMilliArray, "higArray" to _ctx.higNegAccGtMilliArray, "chartId" to "setDeceleration", "leftTitle" to _ctx.`$t`("decelerationTitle"), "onValueChange" to _ctx.onDecelerationValueChange, "id" to "setDeceleration", "top" to _ctx.decTop), null, 8, _uA(
                    "lowValue",
                    "midValue",
                    "higValue",
                    "lowArray",
                    "midArray",
                    "higArray",
                    "leftTitle",
                    "onValueChange",
                    "top"
                )),
                _cE("view", _uM("class" to "flex-row chart-label"), _uA(
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "left", "opacity" to 0.5, "paddingRight" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("low"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "center", "opacity" to 0.5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("mid"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "right", "opacity" to 0.5, "paddingLeft" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("high"))
                        )
                    }), "_" to 1))
                )),
                _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "marginTop" to "26rpx", "opacity" to 0.7, "textAlign" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("speed"))
                    )
                }), "_" to 1)),
                _cE("view", _uM("class" to "divider")),
                _cV(_component_a_text, _uM("size" to "normal", "color" to "black", "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("braking"))
                    )
                }), "_" to 1)),
                _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "marginTop" to "4rpx", "marginBottom" to "10rpx", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.`$t`("brakingPrompt"))
                    )
                }), "_" to 1)),
                _cE("view", _uM("class" to "flex-row"), _uA(
                    _cE("text", _uM("class" to "set-label-text"), _tD(_ctx.`$t`("enable")), 1),
                    _cV(_component_switch, _uM("style" to _nS(_uM("transform" to "scale(0.85)")), "class" to "switch", "checked" to _ctx.intelligentBrake, "background-color" to "#e9e9e9", "activeBackgroundColor" to "#1c1c1c", "foreColor" to "#d5d5d5", "activeForeColor" to "#D2F944", "onChange" to _ctx.intelligentBrakeChange), null, 8, _uA(
                        "style",
                        "checked",
                        "onChange"
                    ))
                )),
                _cE("view", _uM("class" to "divider-div"), _uA(
                    _cE("view", _uM("class" to "divider"))
                )),
                withDirectives(_cE("view", null, _uA(
                    _cV(_component_a_text, _uM("size" to "small", "color" to "black", "textAlign" to "left", "opacity" to 0.7), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("sensitivity"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "marginTop" to "4rpx", "marginBottom" to "10rpx", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("sensitivityPrompt"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_slider, _uM("max" to 4, "step" to 1, "value" to _ctx.lowNegJerkMilliIndex, "modelValue" to _ctx.lowNegJerkMilliIndex, "onUpdate:modelValue" to fun(`$event`: Number){
                        _ctx.lowNegJerkMilliIndex = `$event`
                    }), null, 8, _uA(
                        "value",
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "left", "opacity" to 0.5, "paddingRight" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.`$t`("low"))
                            )
                        }), "_" to 1)),
                        _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "right", "opacity" to 0.5, "paddingLeft" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.`$t`("high"))
                            )
                        }), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "divider-div"), _uA(
                        _cE("view", _uM("class" to "divider"))
                    )),
                    _cV(_component_a_text, _uM("size" to "small", "color" to "black", "textAlign" to "left", "opacity" to 0.7), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("brakingForce"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "marginTop" to "4rpx", "marginBottom" to "10rpx", "opacity" to 0.5, "textAlign" to "left"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("brakingForcePrompt"))
                        )
                    }), "_" to 1)),
                    _cV(_component_a_slider, _uM("max" to 5, "step" to 1, "value" to _ctx.lowNegAccWfMilliIndex, "modelValue" to _ctx.lowNegAccWfMilliIndex, "onUpdate:modelValue" to fun(`$event`: Number){
                        _ctx.lowNegAccWfMilliIndex = `$event`
                    }), null, 8, _uA(
                        "value",
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "left", "opacity" to 0.5, "paddingRight" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.`$t`("low"))
                            )
                        }), "_" to 1)),
                        _cV(_component_a_text, _uM("size" to "mini", "color" to "black", "textAlign" to "right", "opacity" to 0.5, "paddingLeft" to "0rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.`$t`("high"))
                            )
                        }), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "divider"))
                ), 512), _uA(
                    _uA(
                        vShow,
                        _ctx.intelligentBrake
                    )
                )),
                _cE("view", _uM("class" to "empty-space-big"))
            ), 40, _uA(
                "onScroll"
            )), _cV(_component_a_button, _uM("bgColor" to if (_ctx.mode != "lock") {
                "gray"
            } else {
                "black"
            }, "bgOpacity" to 1, "textColor" to "white", "bottom" to "64rpx", "onClick" to fun(){
                _ctx.next()
            }, "text" to _ctx.`$t`("save")), null, 8, _uA(
                "bgColor",
                "onClick",
                "text"
            )), _cV(_component_x_modal, _uM("show" to _ctx.showLockModal, "onUpdate:show" to fun(`$event`: Boolean){
                _ctx.showLockModal = `$event`
            }, "title" to _ctx.`$t`("tmui4x.warn"), "confirmText" to _ctx.`$t`("confirm"), "cancelText" to _ctx.`$t`("cancel"), "onConfirm" to fun(){
                _ctx.showLockModal = false
            }, "onCancel" to fun(){
                _ctx.showLockModal = false
            }, "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center")), "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("changeLock"))
                        )
                    }), "_" to 1), 8, _uA(
                        "style"
                    ))
                )
            }), "_" to 1), 8, _uA(
                "show",
                "onUpdate:show",
                "title",
                "confirmText",
                "cancelText",
                "onConfirm",
                "onCancel"
            )), _cV(_component_x_modal, _uM("show" to _ctx.showDangerModal, "onUpdate:show" to fun(`$event`: Boolean){
                _ctx.showDangerModal = `$event`
            }, "title" to _ctx.`$t`("tmui4x.warn"), "confirmText" to _ctx.`$t`("confirm"), "cancelText" to _ctx.`$t`("cancel"), "onConfirm" to _ctx.confirmDanger, "onCancel" to fun(){
                _ctx.showDangerModal = false
            }, "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center")), "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("dangerSpeedPrompt"))
                        )
                    }), "_" to 1), 8, _uA(
                        "style"
                    ))
                )
            }), "_" to 1), 8, _uA(
                "show",
                "onUpdate:show",
                "title",
                "confirmText",
                "cancelText",
                "onConfirm",
                "onCancel"
            )))))
        }), "_" to 1))
    }
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml,
            "intelligentBrake" to true,
            "prevNegJerkMilli" to 1500,
            "maxShoeSpdArray" to _uA(
                1000,
                1200,
                1300,
                1400,
                1500,
                1600
            ),
            "maxShoeSpdIndex" to 0,
            "accGnAllMilliArray" to _uA(
                800,
                850,
                900,
                950,
                1000
            ),
            "accGnAllMilliIndex" to 0,
            "lowPosAccGtMilliArray" to _uA(
                250,
                350,
                450,
                550,
                600
            ),
            "lowPosAccGtMilliValue" to 0,
            "lowPosAccGtMilliIndex" to 0,
            "midPosAccGtMilliArray" to _uA(
                300,
                400,
                500,
                600,
                750
            ),
            "midPosAccGtMilliValue" to 0,
            "midPosAccGtMilliIndex" to 0,
            "higPosAccGtMilliArray" to _uA(
                50,
                63,
                75,
                88,
                100
            ),
            "higPosAccGtMilliValue" to 0,
            "higPosAccGtMilliIndex" to 0,
            "lowNegAccGtMilliArray" to _uA(
                50,
                125,
                200,
                275,
                300
            ),
            "lowNegAccGtMilliValue" to 0,
            "lowNegAccGtMilliIndex" to 0,
            "midNegAccGtMilliArray" to _uA(
                400,
                500,
                600,
                700,
                800
            ),
            "midNegAccGtMilliValue" to 0,
            "midNegAccGtMilliIndex" to 0,
            "higNegAccGtMilliArray" to _uA(
                400,
                500,
                600,
                700,
                850
            ),
            "higNegAccGtMilliValue" to 0,
            "higNegAccGtMilliIndex" to 0,
            "lowNegJerkMilliArray" to _uA(
                1500,
                1250,
                1000,
                750,
                500
            ),
            "lowNegJerkMilliIndex" to 0,
            "lowNegAccWfMilliArray" to _uA(
                500,
                750,
                1000,
                1250,
                1500,
                1750
            ),
            "lowNegAccWfMilliIndex" to 0,
            "leftLock" to false,
            "rightLock" to true,
            "fstStpMov" to false,
            "higSpdCruOff" to true,
            "mundoMod" to false,
            "midSpdCruOff" to true,
            "accGnAllMilli" to 900,
            "decGnAllMilli" to 1000,
            "lowPosAccGtMilli" to 350,
            "lowPosAccWfMilli" to 0,
            "lowPosJerkMilli" to 0,
            "lowNegAccGtMilli" to 50,
            "lowNegAccWfMilli" to 1000,
            "lowNegJerkMilli" to 1000,
            "lowRangeMilli" to 320,
            "midPosAccGtMilli" to 300,
            "midPosAccWfMilli" to 0,
            "midPosJerkMilli" to 0,
            "midNegAccGtMilli" to 400,
            "midNegAccWfMilli" to 1000,
            "midNegJerkMilli" to 1000,
            "midRangeMilli" to 760,
            "higPosAccGtMilli" to 50,
            "higPosAccWfMilli" to 0,
            "higPosJerkMilli" to 0,
            "higNegAccGtMilli" to 400,
            "higNegAccWfMilli" to 1000,
            "higNegJerkMilli" to 1000,
            "higRangeMilli" to 120,
            "accTop" to 0,
            "decTop" to 0,
            "showLockModal" to false,
            "showDangerModal" to false,
            "mode" to computed(fun(): String {
                return getMode()
            }
            )
        )
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                this.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "scroll-div" to _pS(_uM("height" to "100%")), "divider" to _pS(_uM("width" to "100%", "height" to "2rpx", "backgroundColor" to "#1c1c1c", "opacity" to 0.1, "marginTop" to "40rpx", "marginBottom" to "40rpx")), "divider-div" to _pS(_uM("paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "flex-row" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "10rpx")), "chart-label" to _pS(_uM("paddingLeft" to "56rpx", "paddingRight" to "50rpx")), "empty-space-big" to _pS(_uM("height" to "400rpx")), "set-label-text" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to "400", "color" to "#1c1c1c", "opacity" to 0.5, "marginLeft" to "32rpx")), "switch" to _pS(_uM("marginRight" to "32rpx")))
            }
    }
}
