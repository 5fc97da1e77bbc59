// Stands in for the uni-app x runtime (io.dcloud.uniapp.framework.extapi): navigation options and results.
package io.dcloud.uniapp.framework.extapi

open class NavigateToOptions(var url: String, var success: ((NavigateToSuccess) -> Unit)? = null, var fail: ((NavigateToFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class RedirectToOptions(var url: String, var success: ((RedirectToSuccess) -> Unit)? = null, var fail: ((RedirectToFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class ReLaunchOptions(var url: String, var success: ((ReLaunchSuccess) -> Unit)? = null, var fail: ((ReLaunchFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
/**
 * Only delta is kept here, while uni-app's NavigateBackOptions also takes animation settings and
 * success, fail and complete callbacks.
 */
open class NavigateBackOptions(var delta: Number? = 1)

open class NavigateToSuccess(val errMsg: String = "navigateTo:ok")
open class RedirectToSuccess(val errMsg: String = "redirectTo:ok")
open class ReLaunchSuccess(val errMsg: String = "reLaunch:ok")
open class NavigateToFail(val errMsg: String)
open class RedirectToFail(val errMsg: String)
open class ReLaunchFail(val errMsg: String)

/** Layout values of one node, as createSelectorQuery reports them. */
open class NodeInfo(val id: String? = null, val left: Number? = 0, val top: Number? = 0, val width: Number? = 0, val height: Number? = 0)
