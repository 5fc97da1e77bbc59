/*
 * Subclass that captures UTSJSONObject as a runtime generic type for JSON parsing.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAccountUpdateUserInfoCompleteRequest2: TypeToken<UTSJSONObject> {
    constructor(): super()
}
