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

/** The app as its host starts it: the host activity calls the entry's main, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class EntryTest {
    private val backend = Backend()

    @Before fun startBackend() { backend.start(); System.setProperty("api", backend.url) }
    @After fun stopBackend() { backend.stop(); System.clearProperty("api") }

    private fun start() { Robolectric.buildActivity(UniAppActivity::class.java).setup() }
    private fun page(): VNode = PageStack.top!!.`$`.render()!!
    private fun click(text: String) = click(page(), text)

    @Test
    fun startsOnWelcomeWhoseSignInLeadsToTheSignInPageOnceThePrivacyPolicyIsAgreed() {
        start()
        assertEquals("/pages/welcome/Welcome", PageStack.top!!.route)
        // the button shows once the firmware list has come back without a stored token
        waitUntil("sign-in button") { NodeReader.byText(page(), enMessages["signInOrSignUp"] as String).isNotEmpty() }
        click(enMessages["signInOrSignUp"] as String)
        click(enMessages["agree"] as String)
        waitUntil("sign-in page") { PageStack.top!!.route == "/pages/account/SignIn" }
    }

    @Test
    fun welcomesPrivacyDrawerAgreeStoresTheConsentSoSignInGoesStraightOn() {
        start()
        waitUntil("the privacy drawer") { NodeReader.byClass(page(), "confirm-btn").isNotEmpty() }
        val root = page()
        assertTrue(NodeReader.fire(root, NodeReader.byClass(root, "confirm-btn").single(), "click"))
        assertEquals(true, getStorageSync("isPrivacyAgreed"))
        waitUntil("sign-in button") { NodeReader.byText(page(), enMessages["signInOrSignUp"] as String).isNotEmpty() }
        click(enMessages["signInOrSignUp"] as String)
        assertEquals("/pages/account/SignIn", PageStack.top!!.route)
    }

    @Test
    fun aStoredTokenOpensTheTabPageOnTheDashboardAndItsBarSwitchesTabs() {
        setStorageSync("accessToken", backend.signUpByEmail("walker@example.com")["accessToken"].asString)
        start()
        waitUntil("tab page") { PageStack.top!!.route == "/pages/Tab" }
        val tab = PageStack.top as GenPagesTab
        assertEquals(1, tab.activeIndex.toInt())
        val root = page()
        assertTrue(NodeReader.fire(root, NodeReader.byClass(root, "tab-item")[0], "click"))
        assertEquals(0, tab.activeIndex.toInt())
        assertTrue(NodeReader.byClass(page(), "tab-item")[0].let { "active" in NodeReader.classes(it) })
    }

    @Test
    fun aStaleTokenEndsOnWelcomeAloneWithTheStorageCleared() {
        setStorageSync("accessToken", "stale")
        start()
        waitUntil("welcome without the token") { getStorageSync("accessToken") == "" && PageStack.top!!.route == "/pages/welcome/Welcome" }
        assertEquals(1, PageStack.pages.size)
    }

    @Test
    fun anUnknownRouteReachesNavigateTosFail() {
        start()
        var failed = ""
        navigateTo(NavigateToOptions(url = "/pages/none/Nothing", fail = { failed = it.errMsg }))
        assertTrue(failed, failed.isNotEmpty())
        assertEquals("/pages/welcome/Welcome", PageStack.top!!.route)
    }
}
