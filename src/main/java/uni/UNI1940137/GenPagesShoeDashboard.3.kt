package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page component; the static helpers below build the contents of slots passed to child components.
 */
open class GenPagesShoeDashboard : VueComponent {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    // Reactive page state, stored in the component's $data map.
    open var i18n: Tmui4xI18nTml by `$data`
    open var name: String by `$data`
    open var showOverlay: Boolean by `$data`
    open var currentFloat: String by `$data`
    open var inUSA: Boolean by `$data`
    open var tempUnit: String by `$data`
    open var showElectricityFloat: Boolean by `$data`
    open var electricityIntro: Popup by `$data`
    open var showModeFloat: Boolean by `$data`
    open var modeIntro: Popup by `$data`
    open var showPresetFloat: Boolean by `$data`
    open var presetIntro: Popup by `$data`
    open var showPreferenceFloat: Boolean by `$data`
    open var preferenceIntro: Popup by `$data`
    open var showLockFloat: Boolean by `$data`
    open var showTempValueFloat: Boolean by `$data`
    open var showTempFloat: Boolean by `$data`
    open var tempInfoList: UTSArray<TempInfo> by `$data`
    open var radioDataType: String by `$data`
    open var showRadioDrawerFloat: Boolean by `$data`
    open var showShoeListFloat: Boolean by `$data`
    open var myShoeList: UTSArray<MyShoe> by `$data`
    open var cacheShoeList: UTSArray<Shoe> by `$data`
    open var showErrorModal: Boolean by `$data`
    open var showConnectModal: Boolean by `$data`
    open var modelContent: String by `$data`
    open var checkReConnectTimerID: Number by `$data`
    open var timersCleared: Boolean by `$data`
    open var fileDomain: String by `$data`
    open var isfresh: Boolean by `$data`
    open var bottomFresh: Boolean by `$data`
    open var disabledBottom: Boolean by `$data`
    open var deviceModel: String by `$data`
    open var psn: String by `$data`
    open var noShoe: Boolean by `$data`
    open var leftElectricity: Number by `$data`
    open var rightElectricity: Number by `$data`
    open var mode: String by `$data`
    open var dotStyle: String by `$data`
    open var lockShoe: String by `$data`
    open var cruise: String by `$data`
    open var preset: String by `$data`
    open var fstStpMov: Boolean by `$data`
    open var temp: Number by `$data`
    open var versionName: String by `$data`
    open var model: String by `$data`
    open var scuMode: Number by `$data`
    open var error: String by `$data`
    open var needRefreshShoeList: Boolean by `$data`

    /**
     * The renderers are static and take the page as _ctx, so each call reads the page's current
     * state and handlers rather than values captured earlier.
     */
    companion object {
        // Slot renderers used by the page's render function.
        @JvmStatic
        private fun renderTempFloatSlot(_component_TempFloat: Any?, _ctx: GenPagesShoeDashboard, _cache: Map<String, Any?>): UTSArray<Any?> {
            val show = _cache["show"]
            val height = _cache["height"]
            // Patch flag 8 means only the props named in the trailing list are compared on
            // re-render. A prop added to the map but not to that list would not be updated.
            return _uA(
                _cV(_component_TempFloat, _uM("onShowTempFloat" to _ctx.handleShowTempFloat), null, 8, _uA(
                    "onShowTempFloat"
                ))
            )
        }
        @JvmStatic
        private fun renderRadioDrawerSlot(_component_RadioDrawer: Any?, _ctx: GenPagesShoeDashboard, _cache: Map<String, Any?>): UTSArray<Any?> {
            val show = _cache["show"]
            val height = _cache["height"]
            // Both listed props are compared on update, so a new radioDataType reaches the drawer
            // already shown.
            return _uA(
                _cV(_component_RadioDrawer, _uM("dataType" to _ctx.radioDataType, "onCloseRadioDrawerFloat" to _ctx.handleCloseRadioDrawerFloat), null, 8, _uA(
                    "dataType",
                    "onCloseRadioDrawerFloat"
                ))
            )
        }
        @JvmStatic
        private fun renderConnectionSlot(_component_tm_text: Any?, _ctx: GenPagesShoeDashboard): UTSArray<Any?> {
            // withSlotCtx runs the slot in this page's render context, so $t resolves the prompt
            // through the page's translations. The "_" to 1 entry marks the slot as stable.
            return _uA(
                _cV(_component_tm_text, _uM("color" to "#999999", "class" to "TTHovesTrialRegular"), _uM("default" to withSlotCtx({
                    _uA(
                        _tD(_ctx.`$t`("connectionProcessPrompt"))
                    )
                }), "_" to 1))
            )
        }
    }
}
