/*
 * Subclass that captures the TotalStatResponse type at runtime for generic JSON parsing.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesHealthDataViewRequestTotalStat1: TypeToken<TotalStatResponse>() {}
