package uni.UNI1940137

import io.dcloud.uts.UTSObject

/** A reply that carries only its message. */
open class IRootType(open var msg: String = "") : UTSObject()
