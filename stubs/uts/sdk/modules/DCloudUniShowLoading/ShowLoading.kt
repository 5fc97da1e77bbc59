// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniShowLoading): loading options.
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(var title: String = "", var mask: Boolean? = false)
