package uni.UNI1940137

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.substring
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesActivityAddActivity : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val __ins = __ins as GenericComponentInstance
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options: OnResizeOptions) {
            emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
        }, __ins)
        onPageHide(fun() {
            emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            emit("onReady", fun() {})
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            emit("onShow", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            if (app.globalData.accessToken == "") {
            } else {
            }
        }, __ins)
        onPageShow(fun() {
            this.getActivityId()
        }, __ins)
    }

    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_text = resolveEasyComponent("a-text", GenComponentsATextClass)
        val _component_input = resolveEasyComponent("a-input", GenComponentsAInputClass)
        val _component_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        return _cV(resolveEasyComponent("a-page", GenComponentsAPageClass), _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun():UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_header, _uM("showBack" to true, "showLogo" to false, "title" to `$t`("startActivityTitle"), "borderColor" to "black"), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_text, _uM("size" to "medium", "color" to "black", "marginTop" to "48px"), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                        return _uA(
                            _tD(`$t`("startActivity"))
                        )
                    }), "_" to 1)),
                    _cV(_component_text, _uM("size" to "small", "color" to "black", "marginTop" to "21px", "opacity" to .5), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                        return _uA(
                            _tD(`$t`("startActivityPrompt"))
                        )
                    }), "_" to 1)),
                    _cV(_component_input, _uM("placeholder" to `$t`("enterActivityTitle"), "modelValue" to title, "onUpdate:modelValue" to fun(`$event`: String) {
                        title = `$event`
                    }), null, 8, _uA(
                        "placeholder",
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cV(_component_input, _uM("placeholder" to `$t`("enterActivityDesc"), "modelValue" to description, "onUpdate:modelValue" to fun(`$event`: String) {
                        description = `$event`
                    }, "marginTop" to "20px"), null, 8, _uA(
                        "placeholder",
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cV(_component_button, _uM("bgColor" to "black", "textColor" to "white", "bottom" to "32px", "onClick" to fun() {
                        _ctx.start()
                    }, "text" to `$t`("start")), null, 8, _uA(
                        "onClick",
                        "text"
                    ))
                ), 0)
            )
        }), "_" to 1), 0, null)
    }

    open var i18n: Tmui4xI18nTml by `$data`
    open var title: String by `$data`
    open var description: String by `$data`
    open var activityId: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "title" to "", "description" to "", "activityId" to "")
    }

    open var getActivityId = ::gen_getActivityId_fn
    open fun gen_getActivityId_fn() {
        val path = "/api/v1/activities"
        val method = "POST"
        val data = _uO("psn" to getPsn())
        val options: HttpOptions = HttpOptions(path, method, data, false)
        // 设置基础地址
        val app = uni.UNI1940137.app
        val baseUrl = app.globalData.api
        xRequest.hostUrl = if (baseUrl.endsWith("/")) baseUrl.substring(0, baseUrl.length - 1) else baseUrl
        val requestPath = (if (options.url.startsWith("/")) options.url else "/" + options.url)
        val request = xRequest()
        request.addEventListener("before", fun(options: xRequestOptions){
            if (options.method == "GET") {
                options.data = UTSJSONObject.assign(_uO(), options.data)
            }
            if (app.globalData.accessToken != "") {
                options.header = _uO("content-type" to "application/json", "Authorization" to "Bearer " + app.globalData.accessToken)
            }
        }
        )
        request.addEventListener("after", fun(options: xRequestResult){
            if (options.statusCode == 200 && options.data != null) {
                if (options.data as UTSJSONObject != null && (options.data as UTSJSONObject).get("msg") != null) {
                    showToast(ShowToastOptions(title = (options.data as UTSJSONObject).get("msg").toString(), icon = "?"))
                } else if (options.data as UTSJSONObject != null && (options.data as UTSJSONObject).get("code") == 0) {
                    showToast(ShowToastOptions(title = "授权成功：" + (options.data as UTSJSONObject).get("msg").toString(), icon = "?"))
                }
            }
        }
        )
        UTSPromise<ActivityIdResponse>(fun(resolve, reject){
            request.request(xRequestOptions(url = requestPath, method = options.method ?: "GET", data = options.data, showSuccessToast = options.showSuccessToast ?: false)).then(fun(res){
                // Map to <ActivityIdResponse>
                val responseData = res.data as UTSJSONObject?
                if (responseData != null) {
                    // 接口返回的数据在 responseData 的 data 字段里
                    val content: Any? = responseData.get("data")
                    if (content != null) {
                        try {
                            // 转 String
                            val jsonString = JSON.stringify(content)
                            // 转对象
                            val model = JSON.parse<ActivityIdResponse>(jsonString)
                            if (model != null) {
                                resolve(model)
                            } else {
                                reject("Data parsing failed")
                            }
                        } catch (e: Throwable) {
                            console.error("Parse Error:", e)
                            reject(e)
                        }
                    } else {
                        reject("No data found")
                    }
                } else {
                    reject("Response body is empty")
                }
            }, fun(err){
                console.error("Request Error:", err)
                reject(err)
            })
        }
        ).then(fun(response){
            console.log("获取活动ID成功:", response.id)
            this.activityId = response.id
            return
        }
        ).`catch`(fun(err){
            console.log("获取活动ID失败:", err)
            showToast(
                ShowToastOptions(
                title = "获取活动ID失败",
                icon = "none"
            ))
            return
        }
        )
    }
    open var start = ::gen_start_fn
    open fun gen_start_fn() {
        redirectTo(
            RedirectToOptions(url = "/pages/activity/ActivityProgress?id=" + encodeURIComponent(this.activityId) + "&title=" + encodeURIComponent(this.title) + "&description=" + encodeURIComponent(this.description))
        )
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return _nCS(_uA(
                GenPagesActivityAddActivity.styles0
            ))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
