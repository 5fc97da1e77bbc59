/*
 * Shows one error tutorial at a time from a course list fetched from the API, with a warning icon,
 * an optional video and a continue button. When the page loads, `onLoad` sets `urlPrefix`, `type`
 * and `videoLink` and then calls `fetchData`; on success, `fetchData` fills `courses` and calls
 * `loadCourse`. `loadCourse` copies `courses[index]` into the reactive `course`, and `nextStep`
 * and `previousStep` move `index` before calling `loadCourse` again. `modeMatched` is set both by
 * `loadCourse` and by a watcher on the current mode; it dims the button and blocks `nextStep`. A
 * second watcher on the shoe state opens an error modal.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.*
import uts.sdk.modules.DCloudUniPrompt.*

open class GenPagesHelpTutorialError : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    // Stores the scroll offset on `xProvitae` and broadcasts it as a global `onPageScroll` event.
    onPageScroll(function1@{ options: OnPageScrollOptions ->
      xProvitae.scrollTop = options.scrollTop
      uni__emit("onPageScroll", options.scrollTop)
      return@function1
    }, __ins)
    // Each lifecycle hook below is re-emitted as a global event with an empty payload.
    onResize(function1@{ options: OnResizeOptions ->
      uni__emit("onResize", {
        
      })
      return@function1
    }, __ins)
    onLoad(function1@{ options: OnLoadOptions ->
      return@function1
    }, __ins)
    onPageHide(function0@{
      uni__emit("onHide", {
        
      })
      return@function0
    }, __ins)
    onReady(function0@{
      uni__emit("onReady", {
        
      })
      // Unlike the other hooks, `onReady` also marks `xProvitae` as ready.
      xProvitae.pageReady = true
      return@function0
    }, __ins)
    onPageShow(function0@{
      uni__emit("onShow", {
        
      })
      return@function0
    }, __ins)
  }
  open var i18n: Tmui4xI18nTml by `$data`
  override fun data(): Map<String, Any> {
    // The cast throws if `xConfig.i18n` is not a `Tmui4xI18nTml`.
    val i18n = xConfig.i18n as Tmui4xI18nTml
    return _uM("i18n" to i18n)
  }
  companion object {
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var emits: Map<String, Any?> = _uM()
    var components: Map<String, CreateVueComponent> = _uM()
    /**
     * Lazily normalises `styles0` into the style table that the container, icon wrapper and icon
     * classes resolve against.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("container" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "course-icon-div" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "130rpx", "marginTop" to "40rpx", "alignItems" to "center", "justifyContent" to "center")), "course-icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx")))
      }
    var setup: (__props: GenPagesHelpTutorialError) -> Any? = fun(__props: GenPagesHelpTutorialError): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesHelpTutorialError
      val __renderCache = __ins.renderCache
      val instance = getCurrentInstance()!!
      var courses = _uA<Course>()
      // The placeholder course has empty fields so the template can render before the request
      // returns; its empty `videoLink` keeps the video hidden.
      var course = ref<Course>(Course(id = "", content = "", videoLink = "", moduleCode = "", cableType = "", sort = 0, isLast = false, moduleType = 0, joint = "", type = "", mode = "", statusBar = false, showBack = false, showLogo = false, createTime = 0, createBy = "", updateTime = 0))
      var type = ""
      var videoLink = ""
      var modeMatched = ref(false)
      // `index` is a plain variable, not a ref, so the template only sees it through `course`.
      var index: Number = 0
      val continueText = ref("continue")
      var urlPrefix = ""
      val noShoe = computed(fun(): Boolean {
        return getNoShoe()
      }
      )
      // 鞋子状态错误处理相关数据
      val showOops = ref(false)
      val title = ref("")
      val message = ref("")
      val errorKey = ref("")

      // 监听noShoe变化
      watch(noShoe, fun(done: Boolean) {
        if (done) {
          title.value = `$t`(instance.proxy!!, "oops")
          message.value = `$t`(instance.proxy!!, "badWirelessConnection")
          errorKey.value = "badWirelessConnection"
          showOops.value = true
        }
      }
      )
      // 实时监听移动模式变化
      val mode = computed(fun(): String {
        return getMode()
      }
      )
      // 监听模式变化，判断是否符合显示条件
      watch(mode, fun(newMode: String) {
        if ((course.value).mode != "all" && newMode != (course.value).mode) {
          modeMatched.value = false
        } else {
          modeMatched.value = true
        }
      }
      )
      val closeError = fun() {
        // Only this error key calls `bleManager.exitBle` and relaunches the Tab page at index 1;
        // the modal closes for every key.
        if (errorKey.value == "badWirelessConnection") {
          // 断开蓝牙后重新进入Tab页
          bleManager.exitBle()
          uni_reLaunch(ReLaunchOptions(url = "/pages/Tab?index=1"))
        }
        showOops.value = false
      }
      val loadCourse = fun() {
        // With an empty list, `course` keeps the placeholder and `modeMatched` is left unchanged.
        if (numberEquals(courses.length, 0)) {
          return
        }
        course.value = courses[index]
        // 文本中是否包含字段{{feetType}}
        if (!numberEquals(course.value.content.indexOf("{{feetType}}"), -1)) {
          console.log("左鞋是否可锁定", getLeftLock())
          console.log("右鞋是否可锁定", getRightLock())
          // Right lockable gives the right text, and neither lockable also gives the right text;
          // only "left lockable, right not" gives the left text.
          if (getRightLock() || (getLeftLock() == getRightLock())) {
            // 如果右脚可锁定或左右脚锁定状态相同
            // 替换文本中的{{feetType}}
            course.value.content = course.value.content.replace("{{feetType}}", `$t`(instance.proxy!!, "rightText"))
          } else {
            // 如果右脚不可锁定且左脚可锁定
            // 替换文本中的{{feetType}}
            course.value.content = course.value.content.replace("{{feetType}}", `$t`(instance.proxy!!, "leftText"))
          }
          console.log("替换变量后的提示文本", course.value.content)
        }
        // 根据模式过滤消息
        if (course.value.mode != "all" && mode.value != course.value.mode) {
          modeMatched.value = false
        } else {
          modeMatched.value = true
        }
        console.log("videoLink", urlPrefix + course.value.videoLink)
      }
      val fetchData = fun() {
        // Without a token no request is made, and the page keeps showing the placeholder course.
        if (getApp().globalData.accessToken == "") {
          return
        }
        // Sends a GET with `type` as a query parameter, a bearer token and the app language.
        uni_request<CourseListResponse>(RequestOptions(url = getApp().globalData.api + "/api/v1/courses/queryCourseList", data = _uO("type" to type), header = _uO("Content-Type" to "application/json", "Authorization" to "Bearer " + getApp().globalData.accessToken, "Accept-Language" to getApp().globalData.language), method = "GET", success = fun(res){
          console.log("教程列表接口响应: ", res)
          if (numberEquals(res.statusCode, 200)) {
            // The `!!` throws if the response body or its `data` list is null.
            courses = res.data!!.data!!
            loadCourse()
          } else if (numberEquals(res.statusCode, 401)) {
            console.log("需要重新登录")
            getApp().globalData.accessToken = ""
            clearStorageSync()
            uni_reLaunch(ReLaunchOptions(url = "/pages/welcome/Welcome"))
          } else {
            // Any other status shows the server message, or the status code without one.
            uni_showToast(ShowToastOptions(title =  res.data?.msg ?: ("" + res.statusCode), icon = "none"))
          }
        }
        , fail = fun(err){
          console.log("报错: ", err)
          uni_showToast(ShowToastOptions(title =  err.errMsg, icon = "none"))
        }
        ))
      }
      val nextStep = fun() {
        // 根据模式过滤消息
        if (course.value.mode != "all" && mode.value != course.value.mode) {
          return
        }
        // The page returns instead of advancing on the last course, or after any course when it
        // was opened with either of these two video links. For example, with three courses,
        // continue at index 2 goes back.
        if (numberEquals(index, courses.length - 1) || videoLink == "/static/video/training_mode.mov" || videoLink == "/static/video/shift_mode.mov") {
          uni_navigateBack(NavigateBackOptions(delta = 1))
        } else {
          index++
          loadCourse()
        }
      }
      val previousStep = fun() {
        console.log("点击左上角返回按钮，当前教程索引", index)
        // Wired to the header's back button, so at the first course it leaves the page rather than
        // stepping.
        if (index <= 0) {
          // 如果是第一个教程，返回上一页
          uni_navigateBack(NavigateBackOptions(delta = 1))
        } else {
          index--
          loadCourse()
        }
      }
      onUnload(fun() {
      }
      )
      onLoad(fun(options){
        // 加载视频跳转的路径
        urlPrefix = uni_getStorageSync("fileDomain") as String
        if (urlPrefix == "") {
          urlPrefix = "https://files.example"
        }
        // The `filterType` page parameter becomes the course type sent to the API.
        type = options.get("filterType") ?: ""
        videoLink = options.get("videoLink") ?: ""
        fetchData()
      }
      )
      return fun(): Any? {
        val _component_a_header = resolveEasyComponent("a-header", GenComponentsAHeaderClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_a_video = resolveEasyComponent("a-video", GenComponentsAVideoClass)
        val _component_a_button = resolveEasyComponent("a-button", GenComponentsAButtonClass)
        val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
        val _component_a_page = resolveEasyComponent("a-page", GenComponentsAPageClass)
        // Builds the page tree on each render from the refs above.
        return _cV(_component_a_page, _uM("bgType" to "gray"), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
          return _uA(
            _cE("view", _uM("class" to "container"), _uA(
              _cV(_component_a_header, _uM("showBack" to true, "leftEmit" to true, "onLeftClick" to previousStep, "showLogo" to false, "title" to `$t`(_ctx, "oopsTitle"), "showRightIcon" to true, "borderColor" to "black", "rightIconBorderColor" to "black", "rightIcon" to unref(urlPrefix) + "/static/image/cross_black.png", "rightNextPage" to "close"), null, 8, _uA(
                "title",
                "rightIcon"
              )),
              _cV(_component_x_text, _uM("color" to "#1C1C1C", "style" to _nS(_uM("text-align" to "center", "margin-top" to "100rpx", "padding-right" to "64rpx", "padding-left" to "64rpx")), "fontSize" to "32rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _tD(unref(course).content)
                )
              }
              ), "_" to 1), 8, _uA(
                "style"
              )),
              _cE("view", _uM("class" to "course-icon-div"), _uA(
                _cE("image", _uM("mode" to "aspectFit", "class" to "course-icon", "src" to "/static/image/icon_warning.png"))
              )),
              if (unref(course).videoLink != "") {
                // The video appears only for courses with a `videoLink`, loaded from `urlPrefix`
                // plus that link.
                _cV(_component_a_video, _uM("key" to 0, "url" to unref(urlPrefix) + unref(course).videoLink), null, 8, _uA(
                  "url"
                ))
              } else {
                _cC("v-if", true)
              },
              _cV(_component_a_button, _uM("bgColor" to "black", "bgOpacity" to if (unref(modeMatched)) {
                1
              } else {
                0.5
              }
              , "textColor" to "white", "bottom" to "32px", "onClick" to fun(){
                nextStep()
              }
              , "text" to `$t`(_ctx, continueText.value)), null, 8, _uA(
                "bgOpacity",
                "onClick",
                "text"
              )),
              _cV(_component_x_modal, _uM("show" to showOops.value, "onUpdate:show" to fun(`$event`: Boolean){
                showOops.value = `$event`
              }
              , "title" to title.value, "confirmText" to `$t`(_ctx, "confirm"), "onConfirm" to closeError, "showCancel" to false, "height" to "auto"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _cV(_component_x_text, _uM("color" to "#999999", "style" to _nS(_uM("text-align" to "center"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                      _tD(message.value)
                    )
                  }
                  ), "_" to 1), 8, _uA(
                    "style"
                  ))
                )
              }
              ), "_" to 1), 8, _uA(
                "show",
                "onUpdate:show",
                "title",
                "confirmText"
              ))
            ))
          )
        }
        ), "_" to 1))
      }
    }
  }
}
