/*
 * Subclassing TypeToken keeps the generic type MyShoeListResponse available at runtime despite
 * Java type erasure.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesShoeDashboardQueryMyShoeListRequest1 : TypeToken<MyShoeListResponse>()
