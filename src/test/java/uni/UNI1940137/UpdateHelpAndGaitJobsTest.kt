package uni.UNI1940137

import backend.Backend
import com.google.gson.JsonObject
import io.dcloud.uniapp.appframe.UniAppActivity
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.NodeReader
import io.dcloud.uniapp.vue.VNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Welcome's update check, the tab's help center, the tutorial page and gait analysis, from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class UpdateHelpAndGaitJobsTest {
    private val backend = Backend()

    @Before fun startBackend() { backend.start(); System.setProperty("api", backend.url) }
    @After fun stopBackend() { backend.stop(); System.clearProperty("api") }

    private fun start() { Robolectric.buildActivity(UniAppActivity::class.java).setup() }
    private fun page(): VNode = PageStack.top!!.`$`.render()!!
    /** Signed in as the email code pages leave it (token and user id stored), then started on the tab page. */
    private fun startSignedIn() {
        val answer = backend.signUpByEmail("rider@example.com")
        setStorageSync("accessToken", answer["accessToken"].asString)
        setStorageSync("userId", answer["data"].asJsonObject["id"].asString)
        start()
        waitUntil("tab page") { PageStack.top!!.route == "/pages/Tab" }
    }
    private fun open(url: String) {
        navigateTo(NavigateToOptions(url = url))
        assertEquals(url.substringBefore('?'), PageStack.top!!.route)
    }
    private fun charts() = NodeReader.all(page()).mapNotNull { it.component?.proxy as? GenUniModulesTmxUiComponentsXEchartXEchart }
    /** The highest bar of each chart drawn. */
    private fun peaks() = charts().mapNotNull { c ->
        c.options.takeIf { it != "" }?.let { com.google.gson.JsonParser.parseString(it).asJsonObject["series"].asJsonArray[0].asJsonObject["data"].asJsonArray.maxOfOrNull { v -> v.asDouble } }
    }

    @Test
    fun welcomeShowsNoUpdateUntilANewerForcedVersionWhoseModalCannotBeCancelled() {
        start()
        waitUntil("the version and firmware checks") { backend.server.requestCount >= 2 }
        val welcome = PageStack.top as GenPagesWelcomeWelcome
        assertFalse(welcome.showUpdateModal)
        assertTrue(NodeReader.byClass(page(), "x-modal-confirm").none { NodeReader.text(it) == enMessages["download"] })

        val apk = "the 5.5.1 package".toByteArray()
        backend.appVersions.add(Backend.AppVersion(551, "5.5.1", true, "Safer braking", apk = apk))
        reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
        waitUntil("the update modal") { NodeReader.text(page()).contains("Safer braking") }
        assertTrue(NodeReader.byClass(page(), "x-modal-cancel").isEmpty())
        assertTrue(NodeReader.all(page()).any { it.props?.get("title") == enMessages["aNewUpdateIsAvailable"] && it.props?.get("overlayClick") == false })
        click(page(), enMessages["download"] as String)
        val welcome2 = PageStack.top as GenPagesWelcomeWelcome
        waitUntil("the download") { welcome2.apkFile != "" }
        assertTrue(java.io.File(welcome2.apkFile).readBytes().contentEquals(apk))
    }

    @Test
    fun aFailedUpdateDownloadOffersTheUpdateAgain() {
        backend.appVersions.add(Backend.AppVersion(551, "5.5.1", true, "Safer braking"))
        start()
        waitUntil("the update modal") { NodeReader.text(page()).contains("Safer braking") }
        backend.appVersions.clear() // the package is gone from the server
        click(page(), enMessages["download"] as String)
        val welcome = PageStack.top as GenPagesWelcomeWelcome
        waitUntil("the update offered again") { welcome.showUpdateModal }
        assertFalse(welcome.showDlownload)
    }

    @Test
    fun theTabsHelpCenterListsTheBeginnerCourses() {
        startSignedIn()
        val root = page()
        assertTrue(NodeReader.fire(root, NodeReader.byClass(root, "tab-item")[0], "click"))
        val help = NodeReader.all(page()).mapNotNull { it.component?.proxy as? GenPagesHelpHelpCenter }.single()
        waitUntil("the courses") { help.courseList.isNotEmpty() }
        assertEquals(listOf("Power on", "First steps", "Stopping"), help.courseList.toList().map { it.title })
    }

    @Test
    fun theTutorialPageShowsTheFirstStepAndWaitsForTheShoesMode() {
        startSignedIn()
        open("/pages/help/TutorialError?filterType=beginner&videoLink=%2Fstatic%2Fvideo%2Fcalibration.mov")
        waitUntil("the first step") { NodeReader.text(page()).contains("Hold the button on each shoe") }
        // no shoe is connected, so its mode is not the step's and continue stays on this step
        click(page(), enMessages["continue"] as String)
        assertEquals("/pages/help/TutorialError", PageStack.top!!.route)
        assertTrue(NodeReader.text(page()).contains("Hold the button on each shoe"))
    }

    @Test
    fun aTutorialFilterWithNoCoursesKeepsThePageUp() {
        startSignedIn()
        val asked = backend.server.requestCount
        open("/pages/help/TutorialError?filterType=expert")
        waitUntil("the course list") { backend.server.requestCount > asked }
        val answered = System.currentTimeMillis() + 1000
        waitUntil("the answer handled") { System.currentTimeMillis() > answered }
        assertEquals("/pages/help/TutorialError", PageStack.top!!.route)
    }

    @Test
    fun gaitAnalysisChartsSpeedAndCadenceAndSwitchesToMph() {
        startSignedIn()
        setPsn("P1")
        backend.health.add(JsonObject().apply {
            addProperty("userId", backend.users.single().id); addProperty("psn", "P1"); addProperty("speed", 500); addProperty("cadence", 100)
            addProperty("step", 10); addProperty("createAt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        })
        // the server keeps speed in metres a minute, the charts show km/h
        open("/pages/health/gaitAnalysis")
        waitUntil("both charts") { peaks() == listOf(30.0, 100.0) }
        click(page(), "mph")
        waitUntil("mph") { NodeReader.byClass(page(), "chart-unit").first().let(NodeReader::text) == "mph" }
        waitUntil("the speed in mph") { peaks() == listOf(18.6, 100.0) }
    }
}
