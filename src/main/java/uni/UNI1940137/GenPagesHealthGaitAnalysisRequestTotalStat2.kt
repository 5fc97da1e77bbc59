/*
 * Another subclass that keeps the TotalStatResponse type available at runtime.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesHealthGaitAnalysisRequestTotalStat2: TypeToken<TotalStatResponse>() {}
