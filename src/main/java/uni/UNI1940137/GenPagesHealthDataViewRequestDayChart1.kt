/*
 * Subclass that captures the DayChartResponse type at runtime for generic JSON parsing.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesHealthDataViewRequestDayChart1: TypeToken<DayChartResponse>() {}
