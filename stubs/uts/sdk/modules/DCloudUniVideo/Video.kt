// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniVideo): the video error event.
package uts.sdk.modules.DCloudUniVideo

open class UniVideoErrorEvent(val type: String = "error")
