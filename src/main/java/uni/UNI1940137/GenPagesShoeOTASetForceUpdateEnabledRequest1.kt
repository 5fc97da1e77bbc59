/*
 * TypeToken carrying Any?, so Gson parses into untyped values.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesShoeOTASetForceUpdateEnabledRequest1: TypeToken<Any?>() {
}
