package uni.UNI1940137

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

// This file shows part 9 of 10 of the GenPagesShoeDashboard class. This part holds the
// function-valued properties for the shoe dashboard popups and their handlers, which open
// the preset, preference, config, lock and cruise popups, the OTA page and the preference page.
// Members of the class used here, declared in other parts:
//   companion object member styles0
//   fun setShowOverlay(z: Boolean)
//   fun setCurrentFloat(s: String)
//   fun setShowPresetFloat(z: Boolean)
//   fun setPresetIntro(popup: Popup)
//   fun setShowPreferenceFloat(z: Boolean)
//   fun setPreferenceIntro(popup: Popup)
//   fun setShowLockFloat(z: Boolean)
//   fun setRadioDataType(s: String)
//   fun setShowRadioDrawerFloat(z: Boolean)
open class GenPagesShoeDashboard : VueComponent {

    open var showPresetPopup = ::gen_showPresetPopup_fn;

    open fun gen_showPresetPopup_fn() {
        setShowOverlay(true);
        // The intro content is filled in before the float is made visible, so it never shows
        // empty.
        setPresetIntro(Popup(`$t`("presetProfile"), `$t`("presetProfilePrompt"), _uA(PopupItem("none", "none", `$t`("indoor"), `$t`("indoorPrompt")), PopupItem("none", "none", `$t`("city"), `$t`("cityPrompt")), PopupItem("none", "none", `$t`("sport"), `$t`("sportPrompt")))));
        setCurrentFloat("preset");
        setShowPresetFloat(true);
    }

    open var openOTA = ::gen_openOTA_fn;

    open fun gen_openOTA_fn() {
        // An empty access token reLaunches to the welcome page, which replaces the page stack,
        // instead of pushing the OTA page.
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions("/pages/welcome/Welcome"));
            return;
        }
        // fromPage tells the OTA page it was opened from the dashboard.
        navigateTo(NavigateToOptions(url = "/pages/shoe/OTA?fromPage=Dashboard"));
    }

    open var showPreferencePopup = ::gen_showPreferencePopup_fn;

    open fun gen_showPreferencePopup_fn() {
        setShowOverlay(true);
        setPreferenceIntro(Popup(`$t`("preferences"), `$t`("preferencesPrompt"), _uA(PopupItem("none", "none", `$t`("firstStepEngagement"), `$t`("firstStepEngagementPrompt")), PopupItem("none", "none", `$t`("shoeToLock"), `$t`("shoeToLockPrompt")), PopupItem("none", "none", `$t`("cruiseControl"), `$t`("cruiseControlPrompt")))));
        setCurrentFloat("preference");
        setShowPreferenceFloat(true);
    }

    open var showConfigPopup = ::gen_showConfigPopup_fn;

    open fun gen_showConfigPopup_fn() {
        // Every radio-drawer option is gated on mode "lock". In any other mode the lock float
        // opens instead, and the radio data type is left unchanged.
        if (getMode() != "lock") {
            setShowOverlay(true);
            setCurrentFloat("lock");
            setShowLockFloat(true);
            return;
        }
        // The data type is set before the drawer is shown, so the drawer opens with the "config"
        // list and not whatever type was set last.
        setRadioDataType("config");
        setShowOverlay(true);
        setCurrentFloat("radioDrawer");
        setShowRadioDrawerFloat(true);
    }

    open var showLockPopup = ::gen_showLockPopup_fn;

    open fun gen_showLockPopup_fn() {
        if (getMode() != "lock") {
            setShowOverlay(true);
            setCurrentFloat("lock");
            setShowLockFloat(true);
            return;
        }
        setRadioDataType("lock");
        setShowOverlay(true);
        setCurrentFloat("radioDrawer");
        setShowRadioDrawerFloat(true);
    }

    open var showCruisePopup = ::gen_showCruisePopup_fn;

    open fun gen_showCruisePopup_fn() {
        if (getMode() != "lock") {
            setShowOverlay(true);
            setCurrentFloat("lock");
            setShowLockFloat(true);
            return;
        }
        setRadioDataType("cruise");
        setShowOverlay(true);
        setCurrentFloat("radioDrawer");
        setShowRadioDrawerFloat(true);
    }

    open var setPreference = ::gen_setPreference_fn;

    open fun gen_setPreference_fn() {
        // The token is checked before the mode, so an empty token goes to the welcome page even
        // when the mode is not "lock".
        if (getApp().globalData.accessToken == "") {
            reLaunch(ReLaunchOptions("/pages/welcome/Welcome"));
            return;
        }
        if (getMode() != "lock") {
            setShowOverlay(true);
            setCurrentFloat("lock");
            setShowLockFloat(true);
            return;
        }
        navigateTo(NavigateToOptions(url = "/pages/shoe/Preference"));
    }

    open var checkLock = ::gen_checkLock_fn;

    open fun gen_checkLock_fn() {
        // When the mode is already "lock" nothing happens.
        if (getMode() != "lock") {
            setShowOverlay(true);
            setCurrentFloat("lock");
            setShowLockFloat(true);
        }
    }

    open fun gen_handleShowLoading_fn() {}

    companion object {
        /**
         * Built once on first access and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
    }
}
