/*
 * Supplies the Any? type to Gson via a TypeToken subclass.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesShoeOTASetForceUpdateEnabledRequest2: TypeToken<Any?>() {
}
