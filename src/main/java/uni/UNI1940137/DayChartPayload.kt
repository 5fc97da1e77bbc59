package uni.UNI1940137

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/** A chart's labels and values; the server may leave the values out. */
open class DayChartPayload(open var xAxis: UTSArray<String> = UTSArray(), open var yAxis: UTSArray<Number>? = null) : UTSObject()
