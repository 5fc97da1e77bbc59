/*
 * Bundles an optional config object and optional i18n options. Both default to null, so an
 * instance built with no arguments carries neither.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class Tmui4xOptions : UTSObject {
    open var config: UTSJSONObject? = null
    open var i18nOptions: I18nOptions? = null
    constructor(config: UTSJSONObject? = null, i18nOptions: I18nOptions? = null) : super(){
        this.config = config
        this.i18nOptions = i18nOptions
    }
}
