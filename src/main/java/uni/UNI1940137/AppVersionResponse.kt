/*
 * Holds a response message plus an optional AppVersion, null by default.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppVersionResponse ( open var data: AppVersion? = null,
  @JsonNotNull open var msg: String): UTSObject() {
}
