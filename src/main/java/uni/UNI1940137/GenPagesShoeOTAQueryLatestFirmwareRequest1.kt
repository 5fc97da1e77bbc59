/*
 * TypeToken subclass that carries UTSJSONObject as a runtime type for Gson.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesShoeOTAQueryLatestFirmwareRequest1: TypeToken<UTSJSONObject>() {
}
