/*
 * Holds a required message, plus an access token and a Users payload that are both null by
 * default.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfoResponse(@JsonNotNull
    open var msg: String, open var accessToken: String? = null, open var data: Users? = null) : UTSObject()
