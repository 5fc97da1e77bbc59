/*
 * Subclassing TypeToken keeps UserInfoResponse readable at runtime so JSON can deserialize into
 * it.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAccountUpdateUserInfoGetUserInfoRequest1: TypeToken<UserInfoResponse> {
    constructor(): super()
}
