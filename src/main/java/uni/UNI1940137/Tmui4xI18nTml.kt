/*
 * Declares the operations an i18n helper must offer. These are getting and setting the current and
 * fallback locale, listing the available locales, merging a message object into one locale and
 * replacing options. The ops property holds the resolved I18nOptionsReally that the
 * implementations work from.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface Tmui4xI18nTml {
    var ops: I18nOptionsReally
    fun getFallbackLocale(): String
    fun setFallbackLocale(local: String)
    fun getLocale(): String
    fun setLocale(local: String)
    fun availableLocales(): UTSArray<String>
    fun d(`val`: Any, formatName: String, opts: DateTimeFormat): String
    fun mergeLocaleMessage(local: String, newMessage: UTSJSONObject)
    fun n(`val`: Number, formatName: String, opts: NumberFormat): String
    fun rt(timeValues: Any, units: String, locale: String): String
    fun setOptions(args: I18nOptions)
    fun t(key: String, vararg argsopts: Any): String
    fun te(key: String, locale: String): Boolean
}
