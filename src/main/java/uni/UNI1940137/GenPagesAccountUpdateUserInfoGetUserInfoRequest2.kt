/*
 * Subclass that captures UserInfoResponse as a runtime generic type for JSON decoding.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAccountUpdateUserInfoGetUserInfoRequest2: TypeToken<UserInfoResponse> {
    constructor(): super()
}
