package uni.UNI1940137

import io.dcloud.uts.UTSObject

/** The chart endpoints' reply. */
open class DayChartResponse(open var msg: String = "", open var data: DayChartPayload? = null) : UTSObject()
