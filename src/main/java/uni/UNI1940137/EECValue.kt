package uni.UNI1940137

import io.dcloud.uts.UTSObject

/** An error code of a fault: one value ("single") or a range from start to end ("range"). */
open class EECValue(open var type: String, open var value: Number? = null, open var start: Number? = null, open var end: Number? = null) : UTSObject()
