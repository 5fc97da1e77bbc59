/*
 * Captures the UTSJSONObject type at runtime as a Gson-style TypeToken subclass.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class BlueConnectWriteCharacteristicParseType3 : TypeToken<UTSJSONObject>()
