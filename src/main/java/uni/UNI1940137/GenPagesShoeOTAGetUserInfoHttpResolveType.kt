/*
 * Carries the generic type Users to Gson through TypeToken subclassing.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesShoeOTAGetUserInfoHttpResolveType: TypeToken<Users>() {
}
