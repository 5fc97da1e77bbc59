/*
 * Another anonymous-style subclass that keeps the DayChartResponse type available at runtime.
 */
package uni.UNI1940137

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesHealthDataViewRequestDayChart2: TypeToken<DayChartResponse>() {}
