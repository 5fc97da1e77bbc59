/*
 * TypeToken subclass retains the UTSArray<String> generic type despite erasure.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

object setConfigStringArrayType15: TypeToken<UTSArray<String>>() {}
