/*
 * Renders a three-part top bar and turns taps on its back and right buttons into page navigation.
 * The render lays out left, center and right views from the props. The back button exists only
 * when showBack is true and calls goBack; the right icon exists only when showRightIcon is true
 * and calls goRight. The center shows either the logo image or the title text, never both, chosen
 * by showLogo. A "right" slot is drawn before the icon so a parent can add its own controls. The
 * companion holds the prop table with its defaults and the style classes the render uses.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions

/**
 * a-header: back arrow, logo or title, and a right icon. Back goes back (or emits leftClick when
 * leftEmit is set); the right icon closes the page ("close") or opens rightNextPage the rightNextPageWay.
 */
open class GenComponentsAHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Each field below reads its value through $props, and any value the parent leaves out takes
     * its default from the companion's props table.
     */
    open var showBack: Boolean by `$props`
    open var showLogo: Boolean by `$props`
    open var title: String by `$props`
    open var borderColor: String by `$props`
    open var logoUrl: String by `$props`
    open var showRightIcon: Boolean by `$props`
    open var rightIcon: String by `$props`
    open var rightIconBorderColor: String by `$props`
    open var rightIconWidth: String by `$props`
    /**
     * The value "close" is special: goRight pops the page instead of opening a url, and the empty
     * default makes the right tap do nothing.
     */
    open var rightNextPage: String by `$props`
    open var rightNextPageWay: String by `$props`
    open var leftEmit: Boolean by `$props`
    open var alignItems: String by `$props`
    open var leftWidth: String by `$props`
    open var centerWidth: String by `$props`
    open var logoMarginLeft: String by `$props`
    /**
     * With leftEmit true the parent only receives leftClick, and nothing navigates, so the parent
     * must leave the page itself; otherwise one page is popped.
     */
    open fun goBack() {
        if (this.leftEmit) {
            this.`$emit`("leftClick")
        } else {
            uni_navigateBack()
        }
    }
    /**
     * "close" pops the page whatever rightNextPageWay says. Any other non-empty url is opened the
     * way rightNextPageWay names. For example, rightNextPage "/pages/Tab" with no way passed takes
     * the default "reLaunch", reaches the else branch and restarts the app on that page.
     */
    open fun goRight() {
        val url = this.rightNextPage
        if (url == "close") {
            uni_navigateBack()
        } else if (url != "") {
            // Only the exact strings "navigateTo" and "redirectTo" get their own call; every other
            // value, the default included, leads to reLaunch.
            when (this.rightNextPageWay) {
                "navigateTo" -> uni_navigateTo(NavigateToOptions(url = url))
                "redirectTo" -> uni_redirectTo(RedirectToOptions(url = url))
                else -> uni_reLaunch(ReLaunchOptions(url = url))
            }
        }
    }
    /**
     * The tree is rebuilt from the current props on each render. An absent back button or right
     * icon is replaced by a v-if comment node rather than dropped.
     */
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        // alignItems goes into the root's inline style and sets the cross-axis alignment of the
        // row that the a-header class lays out; the default is center.
        return _cE("view", _uM("class" to "a-header", "style" to _nS(_uO("alignItems" to _ctx.alignItems))), _uA(
            _cE("view", _uM("class" to "a-header-left", "style" to _nS(_uO("width" to _ctx.leftWidth))), _uA(
                if (_ctx.showBack) _cE("view", _uM("class" to "a-header-back", "style" to _nS(_uO("borderColor" to _ctx.borderColor)), "onClick" to fun() { _ctx.goBack() }), _uA(_cE("text", _uM("class" to "a-header-back-icon"), "<"))) else _cC("v-if", true)
            )),
            _cE("view", _uM("class" to "a-header-center", "style" to _nS(_uO("width" to _ctx.centerWidth))), _uA(
                if (_ctx.showLogo) _cE("image", _uM("class" to "a-header-logo", "src" to _ctx.logoUrl, "style" to _nS(_uO("marginLeft" to _ctx.logoMarginLeft)))) else _cE("text", _uM("class" to "a-header-title"), _ctx.title)
            )),
            _cE("view", _uM("class" to "a-header-right"), _uA(
                renderSlot(_ctx.`$slots`, "right"),
                if (_ctx.showRightIcon) _cE("view", _uM("class" to "a-header-right-icon", "style" to _nS(_uO("borderColor" to _ctx.rightIconBorderColor)), "onClick" to fun() { _ctx.goRight() }), _uA(_cE("image", _uM("src" to _ctx.rightIcon, "style" to _nS(_uO("width" to _ctx.rightIconWidth)))))) else _cC("v-if", true)
            ))
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * leftClick is the only event, and goBack fires it only when leftEmit is set.
         */
        var emits: Map<String, Any?> = _uM("leftClick" to null)
        /**
         * The defaults shape every caller. showLogo is true by default, so a page that wants its
         * title must pass showLogo false. rightNextPageWay is reLaunch unless overridden.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("showBack" to _uM("type" to "Boolean", "default" to false), "showLogo" to _uM("type" to "Boolean", "default" to true), "title" to _uM("type" to "String", "default" to ""), "borderColor" to _uM("type" to "String", "default" to "black"), "logoUrl" to _uM("type" to "String", "default" to ""), "showRightIcon" to _uM("type" to "Boolean", "default" to false), "rightIcon" to _uM("type" to "String", "default" to ""), "rightIconBorderColor" to _uM("type" to "String", "default" to "black"), "rightIconWidth" to _uM("type" to "String", "default" to "24px"), "rightNextPage" to _uM("type" to "String", "default" to ""), "rightNextPageWay" to _uM("type" to "String", "default" to "reLaunch"), "leftEmit" to _uM("type" to "Boolean", "default" to false), "alignItems" to _uM("type" to "String", "default" to "center"), "leftWidth" to _uM("type" to "String", "default" to "48px"), "centerWidth" to _uM("type" to "String", "default" to "auto"), "logoMarginLeft" to _uM("type" to "String", "default" to "0px")))
        /**
         * Holds the same sixteen names as the props table; keep this list, that table and the
         * delegated fields in step when adding a prop.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("showBack", "showLogo", "title", "borderColor", "logoUrl", "showRightIcon", "rightIcon", "rightIconBorderColor", "rightIconWidth", "rightNextPage", "rightNextPageWay", "leftEmit", "alignItems", "leftWidth", "centerWidth", "logoMarginLeft")
        /**
         * Built once from styles0 on first access. styles0 is a getter that builds a new map on
         * each read, but lazy keeps only the first result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The back and right-icon buttons share one 40px circle, with a radius of half the
                // width; their border colors come from props, not from here.
                return _uM("a-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "height" to "56px", "paddingLeft" to "16px", "paddingRight" to "16px")), "a-header-title" to _pS(_uM("fontSize" to "18px", "fontFamily" to "TTHovesTrialRegular")), "a-header-back" to _pS(_uM("width" to "40px", "height" to "40px", "borderRadius" to "20px", "borderWidth" to "1px", "alignItems" to "center", "justifyContent" to "center")), "a-header-right-icon" to _pS(_uM("width" to "40px", "height" to "40px", "borderRadius" to "20px", "borderWidth" to "1px", "alignItems" to "center", "justifyContent" to "center")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
