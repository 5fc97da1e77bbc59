// Stands in for the uni-app x runtime (io.dcloud.uniapp.framework): pages, their lifecycle hooks and
// a page stack keyed by route over a route table that the app's entry registers.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import java.net.URLDecoder

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins, __renderer) {
    var route: String = ""
}

open class OnLoadOptions : Map<String, String?>()
open class OnPageScrollOptions(val scrollTop: Number = 0)
open class OnResizeOptions
open class OnBackPressOptions(val from: String = "backbutton")
open class UniSwitchChangeEventDetail(val value: Boolean)
open class UniSwitchChangeEvent(val detail: UniSwitchChangeEventDetail)
open class UniSliderChangeEventDetail(val value: Number)
open class UniSliderChangeEvent(val detail: UniSliderChangeEventDetail)

fun onLoad(hook: (OnLoadOptions) -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onLoad", hook)
fun onReady(hook: () -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onReady", hook)
fun onPageShow(hook: () -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onPageShow", hook)
fun onPageHide(hook: () -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onPageHide", hook)
fun onUnload(hook: () -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onUnload", hook)
fun onPageScroll(hook: (OnPageScrollOptions) -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onPageScroll", hook)
fun onResize(hook: (OnResizeOptions) -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onResize", hook)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onBackPress", hook)

/** The App component; the host calls its onLaunch hook once the entry has made it. */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)
open class OnLaunchOptions(val path: String = "", val query: Map<String, String?> = Map())
fun onLaunch(hook: (OnLaunchOptions) -> Unit, __ins: ComponentInternalInstance = getCurrentInstance()!!) = __ins.addHook("onLaunch", hook)

/** The app object; the entry makes it and hands its app component over as appVm. */
open class UniAppImpl {
    var appVm: Any? = null
}
var uniApp: UniAppImpl? = null
fun getAppVm(): Any? = uniApp?.appVm

/** Route table (registered by the app's entry) and the stack of open pages, top last. */
object PageStack {
    val routes = LinkedHashMap<String, CreateVueComponent>()
    val pages = ArrayList<Page>()
    val top: Page? get() = pages.lastOrNull()

    /** Opens the url's page on top: onLoad with its query, first render, onPageShow, onReady. Null when there is no such route. */
    fun open(url: String): Page? {
        val path = url.substringBefore('?')
        val type = routes[path] ?: routes[path.removePrefix("/")] ?: return null
        val query = OnLoadOptions()
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach {
            query[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val ins = ComponentInternalInstance(type)
        val page = type.create(ins) as Page
        page.route = path
        pages.add(page)
        ins.callHook("onLoad", query)
        ins.render()
        ins.callHook("onPageShow")
        ins.callHook("onReady")
        return page
    }

    fun close(page: Page) {
        pages.remove(page)
        page.`$`.callHook("onUnload")
        page.`$`.unmount()
    }
}
