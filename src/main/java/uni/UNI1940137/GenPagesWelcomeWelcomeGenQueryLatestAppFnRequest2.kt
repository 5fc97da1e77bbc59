/*
 * Captures AppVersionResponse as a type token for generic deserialization.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesWelcomeWelcomeGenQueryLatestAppFnRequest2 : TypeToken<AppVersionResponse>() {
}
