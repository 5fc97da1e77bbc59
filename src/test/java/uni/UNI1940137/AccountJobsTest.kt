package uni.UNI1940137

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import backend.Backend
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.auth.FirebaseAuth
import io.dcloud.uniapp.extapi.Prompts
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.NodeReader
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch

/** The device of the Google test has Play services. */
@Implements(GoogleApiAvailabilityLight::class)
class ShadowPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** Sign-in, account, help, settings, activity and awards jobs through the pages, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class AccountJobsTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend().start()
        PageStack.pages.clear()
        Prompts.toasts.clear(); Prompts.modals.clear()
        FirebaseAuth.getInstance().signOut()
        UTSAndroid.hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the app as its entry starts it, pointed at the backend by the "api" setting
        System.setProperty("api", backend.url)
        definePageRoutes()
        val a = createApp()
        (a.appVm as GenApp).`$`.callHook("onLaunch", OnLaunchOptions(__uniLaunchPage))
        uni_reLaunch(ReLaunchOptions(url = __uniLaunchPage))
        waitUntil("the welcome page's version and firmware checks") { app.globalData.api == backend.url && backend.server.requestCount >= 2 }
        idle(300)
    }

    @After
    fun stop() = backend.stop()

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
    }

    private fun open(url: String): Page {
        uni_navigateTo(NavigateToOptions(url = url))
        return PageStack.top!!
    }

    private fun text(page: Page) = NodeReader.text(page.`$`.render()!!)

    private fun signInByEmail(email: String) {
        (open("/pages/account/SignIn") as GenPagesAccountSignIn).gen_emailLogin_fn()
        val login = PageStack.top as GenPagesAccountEmailLogin
        login.email = email
        login.gen_next_fn()
        waitUntil("the code page") { PageStack.top is GenPagesAccountEmailLoginCode }
        val code = PageStack.top as GenPagesAccountEmailLoginCode
        code.code = backend.outbox[email]!!
        code.gen_next_fn()
        waitUntil("the token") { getStorageSync("accessToken") != "" }
    }

    @Test
    fun emailCodeSignsInAndAWrongCodeIsRefused() {
        (open("/pages/account/SignIn") as GenPagesAccountSignIn).gen_emailLogin_fn()
        val login = PageStack.top as GenPagesAccountEmailLogin
        login.email = "rider@example.com"
        login.gen_next_fn()
        waitUntil("the code page") { PageStack.top is GenPagesAccountEmailLoginCode }
        val code = PageStack.top as GenPagesAccountEmailLoginCode
        assertEquals("rider@example.com", code.email)
        code.code = if (backend.outbox["rider@example.com"] == "111111") "222222" else "111111"
        code.gen_next_fn()
        waitUntil("the refusal") { Prompts.toasts.isNotEmpty() }
        assertEquals("Invalid verification code", Prompts.toasts.last().title)
        assertEquals("", getStorageSync("accessToken"))

        code.code = backend.outbox["rider@example.com"]!!
        code.gen_next_fn()
        waitUntil("the token") { getStorageSync("accessToken") != "" }
        assertTrue(PageStack.top is GenPagesShoeConnectPrompt)
        assertEquals(app.globalData.accessToken, getStorageSync("accessToken"))
        assertEquals(backend.users.single().id, getStorageSync("userId"))
    }

    @Test
    fun smsCodeSignsIn() {
        (open("/pages/account/SignIn") as GenPagesAccountSignIn).gen_smsLogin_fn()
        val login = PageStack.top as GenPagesAccountSmsLogin
        login.phone = "13800138000"
        login.gen_next_fn()
        waitUntil("the code page") { PageStack.top is GenPagesAccountSmsLoginCode }
        val code = PageStack.top as GenPagesAccountSmsLoginCode
        code.code = backend.outbox["13800138000"]!!
        code.gen_next_fn()
        waitUntil("the token") { getStorageSync("accessToken") != "" }
        assertEquals("13800138000", backend.users.single().phone)
        assertEquals("13800138000", getStorageSync("phone"))
    }

    @Test
    fun googleSignInGivesTheFirebaseTokenToTheBackend() {
        (open("/pages/account/SignIn") as GenPagesAccountSignIn).gen_googleLogin_fn()
        val asked = shadowOf(UTSAndroid.hostActivity!!).nextStartedActivityForResult
        assertEquals(9001, asked.requestCode)
        UTSAndroid.dispatchActivityResult(9001, Activity.RESULT_OK, GoogleSignIn.completeSignIn("g@example.com", "Gee"))
        waitUntil("the token") { getStorageSync("accessToken") != "" }
        assertEquals("g@example.com", getStorageSync("email"))
        assertEquals("Gee", backend.users.single().name)
    }

    @Test
    fun aCancelledGoogleSignInSaysSo() {
        val page = open("/pages/account/SignIn") as GenPagesAccountSignIn
        page.gen_googleLogin_fn()
        UTSAndroid.dispatchActivityResult(9001, Activity.RESULT_CANCELED, null)
        waitUntil("the toast") { Prompts.toasts.isNotEmpty() }
        assertEquals(page.`$t`("cancelLogin"), Prompts.toasts.last().title)
        assertEquals("", getStorageSync("accessToken"))
    }

    @Test
    fun faqListOpensAnAnswersDetail() {
        signInByEmail("faq@example.com")
        val list = open("/pages/help/FAQList")
        waitUntil("the list") { (list as GenPagesHelpFAQList).faqList.size == 20 }
        val root = list.`$`.render()!!
        NodeReader.fire(root, NodeReader.byText(root, "Full answer to question 3.").first(), "click")
        val detail = PageStack.top as GenPagesHelpFAQDetail
        waitUntil("the answer") { detail.faq.title == "Question 3" }
        assertTrue(text(detail).contains("Short answer 3"))
    }

    @Test
    fun updatedProfileWithABirthdayPickedInItsDrawerIsKeptByTheBackendAndShownAgain() {
        signInByEmail("me@example.com")
        val page = open("/pages/account/UpdateUserInfo") as GenPagesAccountUpdateUserInfo
        idle(300) // the profile arrives
        assertEquals("me@example.com", page.email)
        page.name = "Neo"; page.height = "180"; page.heightUnit = "cm"
        var root = page.`$`.render()!!
        assertTrue(NodeReader.fire(root, NodeReader.byText(root, "1990-01-01").first(), "click"))
        val picker = NodeReader.all(page.`$`.render()!!).firstNotNullOf { it.component?.proxy as? GenUniModulesTmxUiComponentsXDateViewXDateView }
        picker.gen_mchange_fn(io.dcloud.uts._uA("1985", "06", "15"), 2) // the columns the user turned
        root = page.`$`.render()!!
        assertTrue(NodeReader.fire(root, NodeReader.byClass(NodeReader.byClass(root, "mx-24").single(), "x-button").single(), "click")) // the drawer's save
        page.gen_complete_fn()
        waitUntil("the save") { getStorageSync("name") == "Neo" }
        assertEquals("Neo", backend.users.single().name)
        assertEquals("180cm", backend.users.single().height)
        assertEquals("1985-06-15", backend.users.single().birthday)
        val again = open("/pages/account/UpdateUserInfo")
        idle(300) // the profile arrives
        assertTrue(text(again), "1985-06-15" in text(again))
    }

    @Test
    fun settingsLogoutKeepsOnlyThePrivacyConsentAndDeleteRemovesTheAccount() {
        signInByEmail("set@example.com")
        setStorageSync("isPrivacyAgreed", true)
        val set = open("/pages/set/Set") as GenPagesSetSet
        set.gen_copyEmail_fn("support@example.com")
        val clip = UTSAndroid.getAppContext()!!.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("support@example.com", clip.getItemAt(0).text)
        set.gen_logout_fn()
        assertEquals("", getStorageSync("accessToken"))
        assertEquals(true, getStorageSync("isPrivacyAgreed"))

        signInByEmail("set@example.com")
        val again = open("/pages/set/Set") as GenPagesSetSet
        again.gen_deleteAccount_fn()
        again.gen_confirmDelete_fn()
        waitUntil("the deletion") { backend.users.isEmpty() }
    }

    @Test
    fun addActivityGetsAnIdFromTheBackend() {
        signInByEmail("act@example.com")
        setPsn("PSN00001")
        val page = open("/pages/activity/AddActivity") as GenPagesActivityAddActivity
        waitUntil("the activity id") { page.activityId != "" }
        assertEquals(page.activityId, backend.activities.single().get("id").asString)
        assertEquals("PSN00001", backend.activities.single().get("psn").asString)
    }

    @Test
    fun awardsShowProgressAndABadgesDetail() {
        signInByEmail("award@example.com")
        val user = backend.users.single()
        backend.health.add(com.google.gson.JsonParser.parseString("""{"type":"health","userId":"${user.id}","step":150,"distance":20,"speed":40,"createAt":"2026-01-01 10:00:00"}""").asJsonObject)
        val awards = open("/pages/health/awards")
        waitUntil("the medals") { text(awards).contains("Walker") }
        val root = awards.`$`.render()!!
        NodeReader.fire(root, NodeReader.byClass(root, "badge-item").first(), "click")
        val detail = PageStack.top
        assertTrue(detail is GenPagesHealthAwardsDetail)
        waitUntil("the badge") { text(detail!!).contains("100/100") }
    }

    @Test
    fun healthRowsGoOverTheWebSocketLeaveTheLocalTableAndMoveTheMedals() {
        signInByEmail("ws@example.com")
        val ws = WebSocketManager.getInstance()
        ws.setHealthData("PSN00002")
        ws.pushProcessedData(30, 60, 90, 0.7, 2, "PSN00002", 1.2)
        ws.pushProcessedData(20, 50, 80, 0.6, 2, "PSN00002", 1.1)
        assertEquals(2, DBManager.getInstance().getUnuploadedData().size)
        ws.connect()
        waitUntil("the batch") { backend.health.size == 1 }
        waitUntil("the local rows to go") { DBManager.getInstance().getUnuploadedData().isEmpty() }
        ws.close()
        waitUntil("the socket to close") { !ws.getConnectionStatus() }
        assertEquals(50, backend.health.single().get("step").asInt)
        assertEquals("PSN00002", backend.health.single().get("psn").asString)
        val detail = open("/pages/health/awardsDetail?id=m1&title=First%20Steps")
        waitUntil("the medal") { text(detail).contains("50/100") }
    }

    @Test
    fun anUnknownTokenEndsTheSession() {
        app.globalData.accessToken = "stale"
        setStorageSync("accessToken", "stale")
        open("/pages/help/FAQDetail?id=faq1")
        waitUntil("the sign-out") { getStorageSync("accessToken") == "" }
        assertEquals("", app.globalData.accessToken)
    }
}
