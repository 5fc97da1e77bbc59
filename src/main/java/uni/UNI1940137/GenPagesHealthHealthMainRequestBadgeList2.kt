/*
 * Another subclass that keeps the BadgeListResponse type available at runtime.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesHealthHealthMainRequestBadgeList2: TypeToken<BadgeListResponse>() {}
