/*
 * Captures VersionListResponse as a type token for generic deserialization.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesWelcomeWelcomeGenQueryALLFirmwareFnRequest2 : TypeToken<VersionListResponse>() {
}
