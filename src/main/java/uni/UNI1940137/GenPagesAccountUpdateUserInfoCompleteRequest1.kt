/*
 * Subclassing TypeToken keeps UTSJSONObject readable at runtime so JSON can deserialize into it.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAccountUpdateUserInfoCompleteRequest1: TypeToken<UTSJSONObject> {
    constructor(): super()
}
