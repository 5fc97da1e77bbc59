// Stands in for the uni-app x runtime (io.dcloud.uniapp): the error given to fail callbacks.
package io.dcloud.uniapp

open class UniError(val errMsg: String, val errCode: Number = -1) : Exception(errMsg)
