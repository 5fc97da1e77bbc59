// Stands in for the tmx-ui library's global config (xConfig, getXConfig), its page state (xProvitae) and the
// small helpers its components call (checkIsCssUnit, getUnit, getUid, getDefaultColor, xDate, coverValue).
// The config's i18n holds the app's English table and is the app's global $t for components.
package uni.UNI1940137

import io.dcloud.uniapp.vue.vueApp
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO

/**
 * Holds app-wide theme settings and page state as singletons; i18n is built on first read from the
 * English table and sets the global $t only when none exists.
 */
object xConfig {
    var dark: String = "light"
    var color: String = "primary"
    var unit: String = "rpx"
    var fontScale: Number = 1
    var radioButtonRadius: String = "12"
    var backgroundColorContentDark: String = "#1C1C1C"
    var inputDarkColor: String = "#2C2C2C"
    val i18n: Tmui4xI18nTml by lazy {
        val i18n = Tmui4xI18n(I18nOptionsReally("en", "en", _uO("en" to enMessages)))
        if (vueApp.config.globalProperties["\$t"] !is Function1<*, *>) vueApp.config.globalProperties["\$t"] = { key: String -> i18n.t(key) }
        i18n
    }
}

fun getXConfig(): xConfig = xConfig

object xProvitae {
    var scrollTop: Number = 0
    var pageReady: Boolean = false
}

/** A bare number gets the given unit; a value that already has a unit stays as it is. */
fun checkIsCssUnit(value: Any, unit: String): String {
    val s = value.toString().trim()
    return if (Regex("^-?\\d+(\\.\\d+)?$").matches(s)) s + unit else s
}

fun getUnit(value: String): String = Regex("[a-z%]+$").find(value.trim())?.value ?: ""

private var uid = 0
fun getUid(): String = (++uid).toString()

private val themeColors = mapOf("primary" to "#0579FF", "error" to "#FF2A2A", "success" to "#00C853", "warn" to "#FF8800", "white" to "#FFFFFF", "black" to "#000000")
fun getDefaultColor(color: String): String = themeColors[color] ?: color

/** A date the date view works on. */
open class xDate(open var date: java.util.Date = java.util.Date())
/** The picker columns and selected indexes a date turns into. */
open class coverValue(open var columns: UTSArray<UTSArray<String>> = UTSArray(), open var indexes: UTSArray<Number> = UTSArray())
