/*
 * Subclass that captures the BadgeListResponse type at runtime for generic JSON parsing.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesHealthHealthMainRequestBadgeList1: TypeToken<BadgeListResponse>() {}
