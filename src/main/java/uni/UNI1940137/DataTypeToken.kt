/*
 * Subclasses the gson TypeToken so the UTSJSONObject type argument survives erasure at runtime.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class DataTypeToken : TypeToken<UTSJSONObject>()
