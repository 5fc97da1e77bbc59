// Stands in for the tmx-ui library's components (x-text, x-modal, x-overlay, x-float-drawer, x-pull-refresh,
// x-button, x-sheet, x-action-modal, x-progress, x-icon, x-loading, x-date-view, x-echart, x-collapse,
// x-collapse-item, x-circle-progress, x-form-item): each renders its text and slot plainly and emits the
// events the pages listen to, with the members the project's wrapper files call.
package uni.UNI1940137

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

/** Reads the props the parent gave; renders the default slot inside a node of the component's class. */
open class TmxUiComponent(__ins: ComponentInternalInstance, protected val cls: String) : VueComponent(__ins) {
    fun prop(name: String, default: Any? = null): Any? = `$`.vnodeProps[name] ?: default
    fun text(name: String): String = prop(name)?.toString() ?: ""
    fun shown(): Boolean = prop("show") != false && prop("modelValue") != false
    fun node(vararg children: Any?, slotProps: Map<String, Any?> = _uM(), onClick: (() -> Unit)? = null): VNode =
        _cE("view", if (onClick != null) _uM("class" to cls, "onClick" to onClick) else _uM("class" to cls), UTSArray(children.filterNotNull() + renderSlot(`$slots`, "default", slotProps)))
    fun label(name: String): VNode? = text(name).takeIf { it != "" }?.let { _cE("text", _uM("class" to "$cls-$name"), it) }
    /** A dialog-like component hides itself: it emits update:show (and update:modelValue) false. */
    fun hide() { `$emit`("update:show", false); `$emit`("update:modelValue", false) }
}

open class GenUniModulesTmxUiComponentsXTextXText(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-text") {
    override fun `$render`(): Any? = _cE("text", _uM("class" to "x-text"), _uA(label("label"), renderSlot(`$slots`, "default")).filterNotNull())
}
val GenUniModulesTmxUiComponentsXTextXTextClass = CreateVueComponent(GenUniModulesTmxUiComponentsXTextXText::class)

open class GenUniModulesTmxUiComponentsXIconXIcon(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-icon") {
    override fun `$render`(): Any? = node(label("name"), onClick = { `$emit`("click") })
}
val GenUniModulesTmxUiComponentsXIconXIconClass = CreateVueComponent(GenUniModulesTmxUiComponentsXIconXIcon::class)

open class GenUniModulesTmxUiComponentsXLoadingXLoading(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-loading") {
    override fun `$render`(): Any? = node(label("label"))
}
val GenUniModulesTmxUiComponentsXLoadingXLoadingClass = CreateVueComponent(GenUniModulesTmxUiComponentsXLoadingXLoading::class)

open class GenUniModulesTmxUiComponentsXProgressXProgress(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-progress") {
    override fun `$render`(): Any? = node(_cE("text", _uM("class" to "x-progress-value"), text("modelValue") + "%"))
}
val GenUniModulesTmxUiComponentsXProgressXProgressClass = CreateVueComponent(GenUniModulesTmxUiComponentsXProgressXProgress::class)

open class GenUniModulesTmxUiComponentsXCircleProgressXCircleProgress(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-circle-progress") {
    override fun `$render`(): Any? = node()
}
val GenUniModulesTmxUiComponentsXCircleProgressXCircleProgressClass = CreateVueComponent(GenUniModulesTmxUiComponentsXCircleProgressXCircleProgress::class)

/** Chart: keeps the options it is given (JSON text) and the action handlers; emits init once mounted. */
open class GenUniModulesTmxUiComponentsXEchartXEchart(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-echart") {
    var options: String = ""
    var setOptions: ((String) -> Unit)? = { o -> options = o }
    val actions = HashMap<String, (Any) -> Unit>()
    init { __ins.addHook("onMounted", { `$emit`("init") }) }
    override fun `$render`(): Any? = node()
    fun cahrtActions(type: String, query: String, callback: (Any) -> Unit) { actions[type] = callback }
}
val GenUniModulesTmxUiComponentsXEchartXEchartClass = CreateVueComponent(GenUniModulesTmxUiComponentsXEchartXEchart::class)

open class GenUniModulesTmxUiComponentsXSheetXSheet(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-sheet") {
    override fun `$render`(): Any? = node(onClick = { `$emit`("click") })
}
val GenUniModulesTmxUiComponentsXSheetXSheetClass = CreateVueComponent(GenUniModulesTmxUiComponentsXSheetXSheet::class)

open class GenUniModulesTmxUiComponentsXCollapseXCollapse(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-collapse") {
    override fun `$render`(): Any? = node()
}
val GenUniModulesTmxUiComponentsXCollapseXCollapseClass = CreateVueComponent(GenUniModulesTmxUiComponentsXCollapseXCollapse::class)

open class GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-collapse-item") {
    override fun `$render`(): Any? = node(label("title"), onClick = { `$emit`("click") })
}
val GenUniModulesTmxUiComponentsXCollapseItemXCollapseItemClass = CreateVueComponent(GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem::class)

/** Pull-to-refresh list: its slot; refresh() and bottomRefresh() emit what a pull does. */
open class GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-pull-refresh") {
    override fun `$render`(): Any? = node()
    fun refresh() { `$emit`("update:modelValue", true); `$emit`("refresh") }
    fun bottomRefresh() { `$emit`("update:modelBottomStatus", true); `$emit`("bottomRefresh") }
}
val GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass = CreateVueComponent(GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh::class)

/** Overlay: shown while show is true; a tap emits click and, unless overlayClick is false, closes it. */
open class GenUniModulesTmxUiComponentsXOverlayXOverlay(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-overlay") {
    override fun `$render`(): Any? = if (!shown()) _cC("v-if", true) else node(onClick = {
        `$emit`("click")
        if (prop("overlayClick") != false) { hide(); `$emit`("close") }
    })
}
val GenUniModulesTmxUiComponentsXOverlayXOverlayClass = CreateVueComponent(GenUniModulesTmxUiComponentsXOverlayXOverlay::class)

/** Modal: title (or its title slot), content and slot, then the footer slot or, without one, confirm and cancel buttons; each emits its event and closes. */
open class GenUniModulesTmxUiComponentsXModalXModal protected constructor(__ins: ComponentInternalInstance, cls: String) : TmxUiComponent(__ins, cls) {
    constructor(__ins: ComponentInternalInstance) : this(__ins, "x-modal")
    override fun `$render`(): Any? = if (!shown()) _cC("v-if", true) else _cE("view", _uM("class" to cls), UTSArray(listOfNotNull(
        if (`$slots`["title"] != null) renderSlot(`$slots`, "title") else label("title"), label("content"), renderSlot(`$slots`, "default"),
        if (`$slots`["footer"] != null) renderSlot(`$slots`, "footer") else if (prop("showFooter") == false) null else _cE("view", _uM("class" to "x-modal-footer"), _uA(
            if (prop("showCancel") == false) _cC("v-if", true) else _cE("text", _uM("class" to "x-modal-cancel", "onClick" to { `$emit`("cancel"); hide(); `$emit`("close") }), text("cancelText").ifEmpty { xConfig.i18n.t("cancel") }),
            _cE("text", _uM("class" to "x-modal-confirm", "onClick" to { `$emit`("confirm"); hide(); `$emit`("close") }), text("confirmText").ifEmpty { xConfig.i18n.t("confirm") })
        ))
    )))
}
val GenUniModulesTmxUiComponentsXModalXModalClass = CreateVueComponent(GenUniModulesTmxUiComponentsXModalXModal::class)

open class GenUniModulesTmxUiComponentsXActionModalXActionModal(__ins: ComponentInternalInstance) : GenUniModulesTmxUiComponentsXModalXModal(__ins, "x-action-modal")
val GenUniModulesTmxUiComponentsXActionModalXActionModalClass = CreateVueComponent(GenUniModulesTmxUiComponentsXActionModalXActionModal::class)

/** Bottom drawer: title and slot (given show and height) while shown; closing emits close and update:show false. */
open class GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-float-drawer") {
    var offset: Number = 0
    var scrollTop: Number = 0
    override fun `$render`(): Any? = if (!shown()) _cC("v-if", true) else node(label("title"), slotProps = _uM("show" to true, "height" to prop("maxHeight")))
    fun gen_open_fn() { `$emit`("update:show", true); `$emit`("open") }
    fun gen_close_fn() { hide(); `$emit`("close") }
    fun gen_headerClickClose_fn() { if (prop("overlayClick") != false) gen_close_fn() }
    fun gen_diffStart_fn(x: Number, y: Number) { offset = 0 }
    fun gen_diffMove_fn(x: Number, y: Number) { offset = y }
    fun gen_diffEnd_fn(x: Number, y: Number) { if (y.toDouble() > 100) gen_close_fn() else offset = 0 }
    fun gen_mStart_fn(e: UniTouchEvent) = gen_diffStart_fn(0, e.touches.firstOrNull()?.clientY ?: 0)
    fun gen_mMove_fn(e: UniTouchEvent) = gen_diffMove_fn(0, e.touches.firstOrNull()?.clientY ?: 0)
    fun gen_mEnd_fn(e: UniTouchEvent) = gen_diffEnd_fn(0, offset)
    fun gen_onEnd_fn() { `$emit`("end") }
    fun gen_onscroll_fn(e: UniScrollEvent) {}
    fun gen_scrollTouchStart_fn() {}
    fun gen_scrolltoTop_fn() { scrollTop = 0 }
    fun gen_setStyleAni_fn() {}
    fun gen_getCurrentHeightPercentByTranslate_fn(translate: Number): Number = 100 - translate.toDouble()
}
val GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawerClass = CreateVueComponent(GenUniModulesTmxUiComponentsXFloatDrawerXFloatDrawer::class)

/** Button: its label and slot; a tap (unless disabled or loading) emits click. */
open class GenUniModulesTmxUiComponentsXButtonXButton(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-button") {
    override fun `$render`(): Any? = node(label("label"), onClick = { if (prop("disabled") != true && prop("loading") != true) `$emit`("click", UniPointerEvent()) })
    companion object {
        fun `setup$lambda$28$gen_clickListen_fn`(_disabled: ComputedRef<Boolean>, _loading: ComputedRef<Boolean>, props: GenUniModulesTmxUiComponentsXButtonXButton, formSubmit: KFunction<Unit>, ins: ComponentInternalInstance, event: UniPointerEvent) {
            if (_disabled.value || _loading.value) return
            if (props.prop("formType") == "submit") formSubmit.call()
            ins.emit("click", event)
        }
        fun `setup$lambda$28$gen_customStyles_fn`(_color: ComputedRef<String>, props: GenUniModulesTmxUiComponentsXButtonXButton, _shadow: ComputedRef<UTSArray<Number>>, boxShadow: Ref<String>, _iconBtn: ComputedRef<Boolean>, _set_border_color: Ref<String>, _set_background_color: Ref<String?>, _set_background_img: Ref<String?>, _set_font_color: Ref<String>, get: Boolean) {
            val color = getDefaultColor(_color.value)
            _set_background_color.value = if (_iconBtn.value) "transparent" else color
            _set_border_color.value = color
            _set_font_color.value = getDefaultColor(props.text("fontColor").ifEmpty { if (_iconBtn.value) color else "white" })
            boxShadow.value = if (get && _shadow.value.size >= 2) "0px ${_shadow.value[0]}px ${_shadow.value[1]}px $color" else "none"
        }
        fun `setup$lambda$28$gen_findParent_fn`(p: VueComponent): VueComponent = p.`$`.parent?.proxy ?: p
        fun `setup$lambda$28$gen_formSubmit_fn`(findParent: KFunction<VueComponent>, proxy: VueComponent) { findParent.call(proxy).`$emit`("submit") }
        fun `setup$lambda$28$gen_touchStart_fn`(_disabled: ComputedRef<Boolean>, _loading: ComputedRef<Boolean>, customStyles: KFunction<Unit>, _isHover: Ref<Boolean>) {
            if (_disabled.value || _loading.value) return
            _isHover.value = true; customStyles.call(true)
        }
        fun `setup$lambda$28$gen_touchEnd_fn`(_disabled: ComputedRef<Boolean>, _loading: ComputedRef<Boolean>, customStyles: KFunction<Unit>, _isHover: Ref<Boolean>) {
            if (_disabled.value || _loading.value) return
            _isHover.value = false; customStyles.call(false)
        }
        fun `setup$lambda$28$gen_touchCacel_fn`(_disabled: ComputedRef<Boolean>, _loading: ComputedRef<Boolean>, customStyles: KFunction<Unit>, _isHover: Ref<Boolean>) =
            `setup$lambda$28$gen_touchEnd_fn`(_disabled, _loading, customStyles, _isHover)
    }
}
val GenUniModulesTmxUiComponentsXButtonXButtonClass = CreateVueComponent(GenUniModulesTmxUiComponentsXButtonXButton::class)

/** Date picker: year, month and day columns around the picked date; confirm emits the date text. */
open class GenUniModulesTmxUiComponentsXDateViewXDateView(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-date-view") {
    var value: UTSArray<String> = UTSArray()
    var touching = false
    override fun `$render`(): Any? = node(_cE("text", _uM("class" to "x-date-view-value"), gen_formatTimeDate_fn()))
    fun gen_fillNumber_fn(s: String): String = s.padStart(2, '0')
    fun gen_indexToHex_fn(n: Number): String = n.toInt().toString(16)
    fun gen_getRangNumber_fn(from: Number, to: Number): UTSArray<String> = UTSArray((from.toInt()..to.toInt()).map { gen_fillNumber_fn(it.toString()) })
    fun gen_defaultModelvalue_fn(date: String, emit: Boolean) {
        value = UTSArray(date.split(Regex("[-/ :]")).filter { it != "" }.map { gen_fillNumber_fn(it) })
        if (emit) `$emit`("update:modelValue", gen_stringArValuCoverToString_fn())
    }
    fun gen_getNowTypeLenIndex_fn(): Number = 3
    fun gen_getRangByDateTime_fn(d: xDate): coverValue {
        val c = java.util.Calendar.getInstance().apply { time = d.date }
        val y = c.get(java.util.Calendar.YEAR); val m = c.get(java.util.Calendar.MONTH) + 1; val day = c.get(java.util.Calendar.DAY_OF_MONTH)
        return coverValue(_uA(gen_getRangNumber_fn(y - 100, y), gen_getRangNumber_fn(1, 12), gen_getRangNumber_fn(1, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH))), _uA(100, m - 1, day - 1))
    }
    fun gen_mchange_fn(v: UTSArray<String>, index: Number) {
        value = v
        val date = gen_stringArValuCoverToString_fn()
        `$emit`("update:modelValue", date); `$emit`("change", date)
    }
    fun gen_stringArValuCoverToString_fn(): String = value.take(3).joinToString("-")
    fun gen_formatTimeDate_fn(): String = gen_stringArValuCoverToString_fn()
    fun gen_onConfirm_fn() { if (!touching) `$emit`("confirm", gen_stringArValuCoverToString_fn()) }
    fun gen_onTouchstart_fn() { touching = true }
    fun gen_onTouchend_fn() { touching = false }
}
val GenUniModulesTmxUiComponentsXDateViewXDateViewClass = CreateVueComponent(GenUniModulesTmxUiComponentsXDateViewXDateView::class)

/** Form item: its label and slot; checks its value against its rules. */
open class GenUniModulesTmxUiComponentsXFormItemXFormItem(__ins: ComponentInternalInstance) : TmxUiComponent(__ins, "x-form-item") {
    var errorMessage: String = ""
    var removed = false
    override fun `$render`(): Any? = node(label("label"), if (errorMessage != "") _cE("text", _uM("class" to "x-form-item-error"), errorMessage) else null)
    fun gen_clearValid_fn() { errorMessage = "" }
    fun gen_findParent_fn(parent: VueComponent?): VueComponent? = parent?.`$`?.parent?.proxy
    @Suppress("UNCHECKED_CAST")
    fun gen_getParentRules_fn(): UTSArray<FORM_RULE> = (prop("rules") as? UTSArray<FORM_RULE>) ?: UTSArray()
    fun gen_getVaildStatus_fn(params: Any?): FORM_SUBMIT_OBJECT {
        val value = params ?: prop("modelValue")
        val failed = gen_getParentRules_fn().firstOrNull { r: FORM_RULE -> r.valid?.invoke(value ?: "") == false }
        errorMessage = failed?.errorMessage ?: ""
        return FORM_SUBMIT_OBJECT(failed == null, errorMessage, text("field"), value)
    }
    fun gen_pushDataToParent_fn() { gen_findParent_fn(this)?.`$emit`("itemChange", gen_getVaildStatus_fn(null)) }
    fun gen_removeSelf_fn() { removed = true }
    fun gen_validByblur_fn(result: Any) { gen_getVaildStatus_fn(result) }
}
