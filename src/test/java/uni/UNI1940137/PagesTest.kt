package uni.UNI1940137

import backend.Backend
import io.dcloud.uniapp.appframe.UniAppActivity
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.NodeReader
import io.dcloud.uniapp.vue.VNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pages as the entry registers them, signed in, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private val backend = Backend()

    @Before fun start() {
        backend.start(); System.setProperty("api", backend.url)
        setStorageSync("accessToken", backend.signUpByEmail("rider@example.com")["accessToken"].asString)
        Robolectric.buildActivity(UniAppActivity::class.java).setup()
        waitUntil("tab page") { PageStack.top!!.route == "/pages/Tab" }
    }
    @After fun stop() { backend.stop(); System.clearProperty("api") }

    private fun page(): VNode = PageStack.top!!.`$`.render()!!
    private fun open(url: String) {
        var failed: String? = null
        navigateTo(NavigateToOptions(url = url, fail = { failed = it.errMsg }))
        assertEquals(url, null, failed)
        assertEquals(url.substringBefore('?'), PageStack.top!!.route)
    }
    private fun fire(cls: String) { val root = page(); assertTrue(cls, NodeReader.fire(root, NodeReader.byClass(root, cls).first(), "click")) }

    @Test
    fun everyRegisteredRouteOpensAndRenders() {
        val query = mapOf(
            "/pages/common/Broswer" to "?src=https%3A%2F%2Fexample.org%2Fprivacy",
            "/pages/help/FAQDetail" to "?id=faq1",
            "/pages/health/awardsDetail" to "?id=m1&title=First%20Steps",
            "/pages/shoe/ConnectShoes" to "?psn=P&leftDeviceId=L&rightDeviceId=R",
            "/pages/shoe/ConfirmSerialNumber" to "?psn=P&leftDeviceId=L&rightDeviceId=R",
        )
        for (route in PageStack.routes.keys.toList()) {
            // Welcome is the start; OTA and Preference read the connected shoes (the BLE tests open them)
            if (route in listOf("/pages/welcome/Welcome", "/pages/shoe/OTA", "/pages/shoe/Preference")) continue
            open(route + (query[route] ?: ""))
            assertTrue(route, NodeReader.all(page()).isNotEmpty())
        }
    }

    @Test
    fun powerOnsHeaderGoesBackOrHomeAndItsButtonLeadsOnToAddMoonwalkers() {
        open("/pages/shoe/PowerOn")
        fire("a-header-back")
        assertEquals("/pages/Tab", PageStack.top!!.route)
        open("/pages/shoe/PowerOn")
        fire("a-header-right-icon")
        assertEquals("/pages/Tab", PageStack.top!!.route)
        open("/pages/shoe/PowerOn")
        val root = page()
        NodeReader.fire(root, NodeReader.byText(root, enMessages["continue"] as String).first(), "click")
        assertEquals("/pages/shoe/AddMoonwalkers", PageStack.top!!.route)
        assertTrue(NodeReader.text(page()), PageStack.pages.none { it.route == "/pages/shoe/PowerOn" })
    }

    @Test
    fun theBrowserPageShowsItsSource() {
        open("/pages/common/Broswer?src=https%3A%2F%2Fexample.org%2Fprivacy")
        assertTrue(NodeReader.all(page()).any { it.props?.get("src") == "https://example.org/privacy" })
    }

    @Test
    fun httpResolvesTheTypedDataAndA401EndsTheSession() {
        var user: Users? = null
        http<Users>(HttpOptions(url = "/api/v1/me/profile", method = "GET")).then(fun(res: Users) { user = res })
        waitUntil("profile") { user != null }
        assertEquals("rider@example.com", user!!.email)

        getApp().globalData.accessToken = "unknown"
        http<Users>(HttpOptions(url = "/api/v1/me/profile", method = "GET"))
        waitUntil("welcome") { PageStack.top!!.route == "/pages/welcome/Welcome" }
        assertEquals(1, PageStack.pages.size)
        assertEquals("", getStorageSync("accessToken"))
    }
}
