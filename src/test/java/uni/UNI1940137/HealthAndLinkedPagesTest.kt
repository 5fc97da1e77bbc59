package uni.UNI1940137

import backend.Backend
import com.google.gson.JsonObject
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.NodeReader
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts._uO
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The health tab, the data view and the seven pages the code links to, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HealthAndLinkedPagesTest {
    private val backend = Backend().start()

    @Before
    fun launch() {
        // the entry's routes and app, launched (the App component opens the health database)
        definePageRoutes()
        val app = createApp()
        (app.appVm as GenApp).`$`.callHook("onLaunch", OnLaunchOptions(__uniLaunchPage))
        app.globalData.api = backend.url
        app.globalData.accessToken = backend.signUpByEmail("a@example.org")["accessToken"].asString
        setPsn("P1")
    }

    @After
    fun stop() {
        PageStack.pages.toList().asReversed().forEach { PageStack.close(it) }
        backend.stop()
    }

    private fun mount(type: CreateVueComponent): ComponentInternalInstance = ComponentInternalInstance(type).also { type.create(it) }
    private fun top(): VNode = PageStack.top!!.`$`.render()!!
    private fun openedFrom(route: String, text: String) = waitUntil("$route showing $text") {
        PageStack.top?.route == route && NodeReader.text(top()).contains(text)
    }
    private fun userId() = backend.users.single().id
    private fun hourNow() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    @Test
    fun healthTabShowsTheLatestBadgeAndOpensAwards() {
        // 150 steps earn "First Steps" (100) and not "Walker" (10000)
        backend.health.add(JsonObject().apply {
            addProperty("userId", userId()); addProperty("psn", "P1"); addProperty("step", 150); addProperty("speed", 80); addProperty("createAt", hourNow())
        })
        val tab = mount(GenPagesHealthHealthMainClass)
        waitUntil("the latest badge") { NodeReader.byClass(tab.render()!!, "badge-title").singleOrNull()?.let { NodeReader.text(it) } == "First Steps" }
        click(tab.render()!!, "Achievements")
        waitUntil("awards") { PageStack.top?.route == "/pages/health/awards" }
    }

    @Test
    fun healthTabTotalsAddTheLocalRowsToTheServersBatches() {
        backend.health.add(JsonObject().apply {
            addProperty("userId", userId()); addProperty("psn", "P1"); addProperty("step", 150); addProperty("duration", 60); addProperty("createAt", hourNow())
        })
        DBManager.getInstance().insertHealthData(io.dcloud.uts._uO("psn" to "P1", "step" to 50, "speed" to 60))
        DBManager.getInstance().insertHealthData(io.dcloud.uts._uO("psn" to "P2", "step" to 70, "speed" to 60))
        val tab = mount(GenPagesHealthHealthMainClass)
        waitUntil("200 steps") { NodeReader.byClass(tab.render()!!, "steps").singleOrNull()?.let { NodeReader.byClass(it, "metric-value").single().let(NodeReader::text) } == "200" }
    }

    @Test
    fun dataViewChartsTodaysSpeed() {
        backend.health.add(JsonObject().apply {
            addProperty("userId", userId()); addProperty("psn", "P1"); addProperty("speed", 1000); addProperty("step", 10); addProperty("createAt", hourNow())
        })
        val tab = mount(GenPagesHealthHealthMainClass)
        click(tab.render()!!, "Steps")
        waitUntil("the chart") {
            PageStack.top?.route == "/pages/health/dataView" &&
                (NodeReader.all(top()).mapNotNull { it.component?.proxy as? GenUniModulesTmxUiComponentsXEchartXEchart }.single().options).contains("60")
        }
    }

    @Test
    fun activityPagesOpenFromTheirLinksAndShowTheActivity() {
        backend.activities.add(JsonObject().apply {
            addProperty("id", "act1"); addProperty("userId", userId()); addProperty("psn", "P1"); addProperty("title", "Morning walk")
            addProperty("description", "Along the river"); addProperty("startTime", "2026-01-02 08:00:00"); addProperty("createAt", "2026-01-02 08:00:00")
            addProperty("endTime", ""); addProperty("status", "done"); addProperty("deleted", false)
            for (k in listOf("distance", "duration", "effort", "calories", "steps")) addProperty(k, 0)
        })
        val user = mount(GenPagesAccountUserCenterClass).proxy as GenPagesAccountUserCenter
        user.goActivityList()
        openedFrom("/pages/activity/ActivityList", "Morning walk")
        click(top(), "Morning walk")
        openedFrom("/pages/activity/ActivityInfo", "Along the river")
        user.goActivityInfo("act1")
        openedFrom("/pages/activity/ActivityInfo", "Morning walk")

        PageStack.open("/pages/activity/AddActivity")
        val add = PageStack.top as GenPagesActivityAddActivity
        add.title = "Evening run"; add.description = "Hills"
        click(top(), "Start")
        openedFrom("/pages/activity/ActivityProgress", "Evening run Hills")
    }

    @Test
    fun tutorialPagesOpenFromHelpCenterAndShowTheCourse() {
        setNoShoe(false)
        val help = mount(GenPagesHelpHelpCenterClass).proxy as GenPagesHelpHelpCenter
        help.tutorialList()
        openedFrom("/pages/help/TutorialList", "Stopping")
        click(top(), "First steps")
        openedFrom("/pages/help/TutorialInfo", "Walk normally")
        help.nextPage(0)
        openedFrom("/pages/help/TutorialInfo", "Hold the button")
    }

    @Test
    fun languageChosenInSettingsGoesWithTheNextRequest() {
        PageStack.open("/pages/set/Set")
        click(top(), "Language")
        openedFrom("/pages/set/Language", "简体中文")
        click(top(), "简体中文")
        while (backend.server.takeRequest(50, TimeUnit.MILLISECONDS) != null) Unit
        PageStack.open("/pages/help/TutorialList")
        val sent = backend.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/v1/courses/queryCourseList", sent.requestUrl!!.encodedPath)
        assertEquals("zh-CN", sent.getHeader("Accept-Language"))
    }

    @Test
    fun connectMoonwalkersFollowsTheScan() {
        (PageStack.open("/pages/shoe/ScanYourDevice") as GenPagesShoeScanYourDevice).next()
        openedFrom("/pages/shoe/ConnectMoonwalkers", "Connect moonwalkers")
    }
}
