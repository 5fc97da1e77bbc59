/*
 * Gives Gson the UTSJSONObject target type through a TypeToken subclass.
 */
package uni.UNI1940137

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesShoeOTAQueryLatestFirmwareRequest2: TypeToken<UTSJSONObject>() {
}
