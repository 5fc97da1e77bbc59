/*
 * Captures UTSJSONObject through TypeToken, and the page passes its raw class name with requests.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class NameTypeToken : TypeToken<UTSJSONObject>()
