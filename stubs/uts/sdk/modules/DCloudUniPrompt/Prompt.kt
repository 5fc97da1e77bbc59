// Stands in for the uni-app x runtime (uts.sdk.modules.DCloudUniPrompt): toast options.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(var title: String, var icon: String? = "success", var image: String? = null, var mask: Boolean? = false, var duration: Number? = 1500, var position: String? = null)
