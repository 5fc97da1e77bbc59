/*
 * Captures MyShoeListResponse as a runtime type through an anonymous-style TypeToken subclass,
 * surviving Java erasure.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesShoeDashboardQueryMyShoeListRequest2 : TypeToken<MyShoeListResponse>()
