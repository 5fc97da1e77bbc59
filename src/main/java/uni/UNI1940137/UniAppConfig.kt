/*
 * Supplies fixed app name, id, version and compiler-version strings to AppConfig through
 * overridden properties, which hold these values from construction.
 */
package uni.UNI1940137

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
    override var name: String = "%app.name%"
    override var appid: String = "__UNI__APPID_PLACEHOLDER"
    override var versionName: String = "4.1.3"
    override var versionCode: String = "550"
    override var uniCompilerVersion: String = "5.04"
    constructor() : super() {}
}
