package uni.UNI1940137

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.vue.ComponentInternalInstance

// The app's entry: its page routes, the app object with its App component, and main, which the
// host calls to launch the app on its first page.
const val __uniLaunchPage = "/pages/welcome/Welcome"

fun definePageRoutes() {
    PageStack.routes["/pages/welcome/Welcome"] = GenPagesWelcomeWelcomeClass
    PageStack.routes["/pages/Tab"] = GenPagesTabClass
    PageStack.routes["/pages/account/SignIn"] = GenPagesAccountSignInClass
    PageStack.routes["/pages/account/EmailLogin"] = GenPagesAccountEmailLoginClass
    PageStack.routes["/pages/account/EmailLoginCode"] = GenPagesAccountEmailLoginCodeClass
    PageStack.routes["/pages/account/SmsLogin"] = GenPagesAccountSmsLoginClass
    PageStack.routes["/pages/account/SmsLoginCode"] = GenPagesAccountSmsLoginCodeClass
    PageStack.routes["/pages/account/UpdateUserInfo"] = GenPagesAccountUpdateUserInfoClass
    PageStack.routes["/pages/shoe/ConnectPrompt"] = GenPagesShoeConnectPromptClass
    PageStack.routes["/pages/shoe/PowerOn"] = GenPagesShoePowerOnClass
    PageStack.routes["/pages/shoe/AddMoonwalkers"] = GenPagesShoeAddMoonwalkersClass
    PageStack.routes["/pages/shoe/ScanYourDevice"] = GenPagesShoeScanYourDeviceClass
    PageStack.routes["/pages/shoe/EnterCode"] = GenPagesShoeEnterCodeClass
    PageStack.routes["/pages/shoe/ConfirmSerialNumber"] = GenPagesShoeConfirmSerialNumberClass
    PageStack.routes["/pages/shoe/ConnectShoes"] = GenPagesShoeConnectShoesClass
    PageStack.routes["/pages/shoe/ConnectSuccess"] = GenPagesShoeConnectSuccessClass
    PageStack.routes["/pages/shoe/ShoeInfo"] = GenPagesShoeShoeInfoClass
    PageStack.routes["/pages/shoe/OTA"] = GenPagesShoeOTAClass
    PageStack.routes["/pages/shoe/Preference"] = GenPagesShoePreferenceClass
    PageStack.routes["/pages/help/FAQList"] = GenPagesHelpFAQListClass
    PageStack.routes["/pages/help/FAQDetail"] = GenPagesHelpFAQDetailClass
    PageStack.routes["/pages/help/TutorialError"] = GenPagesHelpTutorialErrorClass
    PageStack.routes["/pages/set/Set"] = GenPagesSetSetClass
    PageStack.routes["/pages/activity/AddActivity"] = GenPagesActivityAddActivityClass
    PageStack.routes["/pages/common/Broswer"] = GenPagesCommonBroswerClass
    PageStack.routes["/pages/health/awards"] = GenPagesHealthAwardsClass
    PageStack.routes["/pages/health/awardsDetail"] = GenPagesHealthAwardsDetailClass
    PageStack.routes["/pages/health/gaitAnalysis"] = GenPagesHealthGaitAnalysisClass
    PageStack.routes["/pages/health/dataView"] = GenPagesHealthDataViewClass
    PageStack.routes["/pages/activity/ActivityList"] = GenPagesActivityActivityListClass
    PageStack.routes["/pages/activity/ActivityInfo"] = GenPagesActivityActivityInfoClass
    PageStack.routes["/pages/activity/ActivityProgress"] = GenPagesActivityActivityProgressClass
    PageStack.routes["/pages/help/TutorialList"] = GenPagesHelpTutorialListClass
    PageStack.routes["/pages/help/TutorialInfo"] = GenPagesHelpTutorialInfoClass
    PageStack.routes["/pages/set/Language"] = GenPagesSetLanguageClass
    PageStack.routes["/pages/shoe/ConnectMoonwalkers"] = GenPagesShoeConnectMoonwalkersClass
}

/** Makes the app object and its App component. */
fun createApp(): GenUniApp {
    val app = GenUniApp()
    uniApp = app
    app.appVm = GenAppClass.create(ComponentInternalInstance(GenAppClass))
    return app
}

fun main() {
    definePageRoutes()
    val app = createApp()
    (app.appVm as GenApp).`$`.callHook("onLaunch", OnLaunchOptions(__uniLaunchPage))
    uni_reLaunch(ReLaunchOptions(__uniLaunchPage))
}
