/*
 * Renders a segmented single-choice bar: one tappable item per entry in the list prop, plus a
 * highlight view that slides under the selected item. The selected id is kept in _active, and
 * setPos measures the rendered items to place the highlight. The offset goes into _move and the
 * width into _w, and _moveStyle turns both into the highlight's style. Selection changes come from
 * taps (itemClick) or from a new modelValue (the watcher), and both paths call setPos. After
 * mounting, a resize observer on the root element calls setPos again whenever the root resizes,
 * and it is disconnected before unmount.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniResizeObserver
import io.dcloud.uniapp.runtime.UniResizeObserverEntry
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Props are read through the delegated properties below, and data() adds the i18n object taken
 * from the global config.
 */
open class GenUniModulesTmxUiComponentsXRadioButtonXRadioButton : VueComponent {

	constructor(__ins: ComponentInternalInstance) : super(__ins)

	companion object {
		@Suppress("UNUSED_PARAMETER")
		var setup: (__props: GenUniModulesTmxUiComponentsXRadioButtonXRadioButton) -> Any? = fun(__props): Any? {
			val instance = getCurrentInstance()!!
			val _ctx = instance.proxy as GenUniModulesTmxUiComponentsXRadioButtonXRadioButton
			val __expose = instance.renderCache
			fun emit(event: String, vararg args: Any?) {
				instance.emit(event, *args)
			}
			val _temp = getCurrentInstance()?.proxy
			val xRadioButton = ref<UniElement?>(null)
			val _active = ref("")
			// Each item's view id is this per-instance prefix plus "-" plus the item id, which is
			// the string setPos matches against.
			val _el_id = ref("xRadiobutton-button-id-" + getUid())
			val _move = ref<Number>(0)
			val _w = ref<Number>(0)
			// While true, the highlight uses a 0ms transition, so its first placement jumps into
			// position. setPos clears it after nextTick, so later moves animate over 350ms.
			val _is_stop = ref<Boolean>(true)
			val _xdom_obser = ref<UniResizeObserver?>(null)
			val radioList = computed<UTSArray<RADIO_BUTTON>>(fun():UTSArray<RADIO_BUTTON> {
				return __props.list
			})
			val textStyle = computed<String>(fun():String {
				return __props.textStyle
			})
			// In dark mode this uses darkBgColor when it is non-empty and otherwise the config's
			// dark content background. In light mode it uses bgColor.
			val bgColor1 = computed<String>(fun():String {
				return (if (getXConfig().dark == "dark") {
					(if (__props.darkBgColor != "") {
						 getDefaultColor(__props.darkBgColor)
					} else {
						 getDefaultColor(getXConfig().backgroundColorContentDark)
					})
				} else {
					 getDefaultColor(__props.bgColor)
				})
			})
			val itemBg = computed<String>(fun():String {
				return (if (getXConfig().dark == "dark") {
					(if (__props.darkActiveColor != "") {
						 getDefaultColor(__props.darkActiveColor)
					} else {
						 getDefaultColor(getXConfig().inputDarkColor)
					})
				} else {
					 getDefaultColor(__props.activeColor)
				})
			})
			// The config color is the fallback whenever activeFontColor is empty, and this rule
			// ignores dark mode.
			val activeColor = computed<String>(fun():String {
				return (if (__props.activeFontColor == "") {
					 getDefaultColor(getXConfig().color)
				} else {
					 getDefaultColor(__props.activeFontColor)
				})
			})
			val color = computed<String>(fun():String {
				return (if (getXConfig().dark == "dark") {
					 "#ffffff"
				} else {
					 getDefaultColor(__props.fontColor)
				})
			})
			// When fontScale is 1, the unit-normalized size is returned as is. Otherwise the
			// leading number is parsed (14 if NaN), scaled, and given back the unit that getUnit
			// reads from sizes. For example, a parsed 16 with fontScale 1.2 gives 19.2.
			val fontSize = computed<String>(fun():String {
				var sizes = checkIsCssUnit(__props.fontSize, getXConfig().unit)
				if (numberEquals(getXConfig().fontScale, 1)) {
					return sizes
				}
				var _size = parseInt(sizes)
				if (isNaN(_size)) {
					_size = 14
				}
				_size = _size * getXConfig().fontScale
				return _size.toString(10) + getUnit(sizes)
			})
			val _h = computed<String>(fun():String {
				var _height = checkIsCssUnit(__props.height, getXConfig().unit)
				return _height
			})
			val _space = computed<String>(fun():String {
				var _space = checkIsCssUnit(__props.space, getXConfig().unit)
				return _space
			})
			val _r = computed<String>(fun():String {
				// round 为空时读取 radioButtonRadius 作为圆角属性
				var _r = if (__props.round == "") checkIsCssUnit(getXConfig().radioButtonRadius, getXConfig().unit) else checkIsCssUnit(__props.round, getXConfig().unit)
				return _r
			})
			// The highlight's radius is the outer radius minus the padding, so it nests inside the
			// padded container. For example, round "10" and space "2" give 8 before unit
			// conversion. Width and translateX come from the last measurement.
			val _moveStyle = computed<Map<String, String>>(fun():Map<String, String> {
				var _o: Map<String, String> = _uM("transitionDuration" to (if (_is_stop.value) "0ms" else "350ms"), "backgroundColor" to itemBg.value, "width" to "" + "" + _w.value.toString(10) + "px", "borderRadius" to checkIsCssUnit((parseInt(_r.value) - parseInt(_space.value)), getXConfig().unit), "transform" to "" + "translateX(" + _move.value.toString(10) + "px)" + "")
				return _o
			})
			val getIcon = fun(item: RADIO_BUTTON): String {
				return if (item.icon == null) {
					 ""
				} else {
					 item.icon as String
				}
			}
			// The measurement is asynchronous: it selects every item in this instance and reads
			// their rects from given[0] in layout order. The offset is the sum of the widths
			// before the matching item. For example, widths 60, 80 and 70 with the third item
			// active give move 140 and width 70. If no id matches, such as an empty or unknown
			// modelValue, _move and _w keep their old values. Animation is enabled either way.
			val setPos = fun(){
			    createSelectorQuery().`in`(_temp).selectAll(".xRadioButtonBtnItem").boundingClientRect().exec(fun (given: UTSArray<Any?>) {
			        val _rect = given[0] as UTSArray<NodeInfo>
			        val index = _rect.findIndex(fun(info: NodeInfo): Boolean {
			            return info.id!! == _el_id.value + "-" + _active.value
			        }
			        )
			        if (index > -1) {
			            val move = _rect.slice(0, index).reduce(fun (accmulator: Number, _item: NodeInfo): Number
			 {
			                return accmulator + _item.width!!
			            }
			, 0)
			            val _rec = _rect[index]
			            _move.value = move
			            _w.value = _rec.width!!
			        }
			        nextTick(fun (){
			            _is_stop.value = false
			        }
			)
			    }
			    )

			}
			// "click" fires on every tap, including taps on disabled or already-active items.
			// _active is set before setPos because setPos reads it, and the v-model and change
			// events fire only for a real, enabled change.
			val itemClick = fun(item: RADIO_BUTTON, index: Number) {
				emit("click", item.id, index)

				if (_active.value != item.id) {
					if (item.disabled != true) {
						_active.value = item.id
						setPos()
						emit("update:modelValue", _active.value)
						emit("change", _active.value, index)
					}
				}
			}
			// Syncs a value set by the parent. The inequality check skips re-measuring when the
			// new value is the one this component just emitted.
			watch(fun(): String {
				return __props.modelValue
			}, fun(val1: String){
				if (_active.value != val1) {
					_active.value = val1
					setPos()
				}
			}
			)
			// _active must be set before the first setPos, or no item id would match. The observer
			// is created only once, and its callback re-measures only for entries whose target is
			// the root element.
			onMounted(fun(){
			    _active.value = __props.modelValue

			    setPos()

			    val obser = xRadioButton.value
			    if(obser != null){
			        if (_xdom_obser.value == null) {
			            _xdom_obser.value = UniResizeObserver(fun(entries: UTSArray<UniResizeObserverEntry>){
			                entries.forEach(fun(entry: UniResizeObserverEntry){
			                    if (entry.target == obser) {
			                        setPos()
			                    }
			                }
			)
			            }
			)
			        }
			        _xdom_obser.value!!.observe(obser)
			    }
			}
			)
			// Stops resize callbacks from calling setPos after the component is gone.
			onBeforeUnmount(fun(){
			    if (_xdom_obser.value != null) {
			        _xdom_obser.value!!.disconnect()
			    }
			}
			)
			// The item row is absolutely positioned with zIndex 5 over the wrap, so the highlight,
			// which is rendered after it in normal flow, sits visually underneath the items.
			return fun(): Any? {
				val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
				return _cE("view", _uM("class" to "xRadioButton", "ref_key" to "xRadioButton", "ref" to xRadioButton, "style" to _nS(_uM("height" to _h.value, "padding" to _space.value, "backgroundColor" to bgColor1.value, "borderRadius" to _r.value))), _uA(
					_cE("view", _uM("class" to "xRadioButtonWrap"), _uA(
						_cE("view", _uM("class" to "xRadioButtonBtns"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(radioList.value, fun(item, idx, __index, _cached): Any {
								return _cE("view", _uM("onClick" to fun(){
									itemClick(item, idx)
								}
, "key" to idx, "id" to _el_id.value + "-" + item.id, "class" to _nC(_uA(
									_uA(
										"xRadioButtonBtnItem-ids-" + item.id,
										if (item.disabled == true) {
											"xRadioButtonDisabled"
										} else {
											""
										}
									),
									"xRadioButtonBtnItem"
								))), _uA(
									if (getIcon(item) != "") {
										// An icon is drawn only when the item has one, and its 5px
										// right margin applies only when a title follows it. Icon
										// and text both switch to activeColor for the selected id.
										_cV(_component_x_icon, _uM("key" to 0, "style" to _nS(_uM("marginRight" to (if (item.title == "") {
											"0px"
										} else {
											"5px"
										}
))), "name" to item.icon, "font-size" to fontSize.value, "color" to (if (item.id == _active.value) {
											activeColor.value
										} else {
											color.value
										}
)), null, 8, _uA(
											"style",
											"name",
											"font-size",
											"color"
										))
									} else {
										_cC("v-if", true)
									}
									,
									_cE("text", _uM("class" to "xRadioButtonDisabledText", "style" to _nS(_uA(
										_uM("fontSize" to fontSize.value, "color" to (if (item.id == _active.value) {
											activeColor.value
										} else {
											color.value
										}
)),
										textStyle.value
									))), _tD(item.title), 5)
								), 10, _uA(
									"onClick",
									"id"
								))
							}
), 128)
						)),
						_cE("view", _uM("class" to "xRadioButtonbgBtn", "style" to _nS(_moveStyle.value)), null, 4)
					))
				), 4)
			}
		}

		// Static component options: the name, attribute inheritance, and the three events emitted
		// by itemClick.
		var name = "xRadioButton"
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("change" to null, "click" to null, "update:modelValue" to null)
		// Every prop except list is a string. Empty defaults for darkBgColor, darkActiveColor,
		// activeFontColor and round select the config-based fallbacks in the computeds above.
		var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any?>()), "modelValue" to _uM("type" to "String", "required" to true, "default" to ""), "bgColor" to _uM("type" to "String", "required" to true, "default" to "#f3f5f8"), "darkBgColor" to _uM("type" to "String", "required" to true, "default" to ""), "activeColor" to _uM("type" to "String", "required" to true, "default" to "white"), "darkActiveColor" to _uM("type" to "String", "required" to true, "default" to ""), "activeFontColor" to _uM("type" to "String", "required" to true, "default" to ""), "fontColor" to _uM("type" to "String", "required" to true, "default" to "#333333"), "fontSize" to _uM("type" to "String", "required" to true, "default" to "16"), "height" to _uM("type" to "String", "required" to true, "default" to "40"), "space" to _uM("type" to "String", "required" to true, "default" to "2"), "round" to _uM("type" to "String", "required" to true, "default" to ""), "textStyle" to _uM("type" to "String", "required" to true, "default" to "")))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"list",
			"modelValue",
			"bgColor",
			"darkBgColor",
			"activeColor",
			"darkActiveColor",
			"activeFontColor",
			"fontColor",
			"fontSize",
			"height",
			"space",
			"round",
			"textStyle"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		// Built once, on first access, by normalizing styles0.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Items grow from a 0% basis and do not shrink, so their widths come from layout,
				// which is why setPos measures them instead of computing them. The highlight
				// transitions only transform, so width changes are applied without animation.
				return _uM("xRadioButtonDisabledText" to _pS(_uM("textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1)), "xRadioButton" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "xRadioButtonWrap" to _pS(_uM("height" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "xRadioButtonBtnItem" to _pS(_uM("display" to "flex", "height" to "100%", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 0, "flexBasis" to "0%")), "xRadioButtonDisabled" to _pS(_uM("opacity" to 0.5)), "xRadioButtonBtns" to _pS(_uM("position" to "absolute", "zIndex" to 5, "height" to "100%", "left" to 0, "top" to 0, "width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start")), "xRadioButtonbgBtn" to _pS(_uM("height" to "100%", "backgroundColor" to "#FFFFFF", "width" to 0, "transitionTimingFunction" to "cubic-bezier(0.18,0.89,0.32,1)", "transitionProperty" to "transform", "transitionDuration" to "0ms")), "@TRANSITION" to _uM("xRadioButtonbgBtn" to _uM("timingFunction" to "cubic-bezier(0.18,0.89,0.32,1)", "property" to "transform", "duration" to "0ms")))
			}
	}
	open var list: UTSArray<RADIO_BUTTON> by `$props`
	open var modelValue: String by `$props`
	open var bgColor: String by `$props`
	open var darkBgColor: String by `$props`
	open var activeColor: String by `$props`
	open var darkActiveColor: String by `$props`
	open var activeFontColor: String by `$props`
	open var fontColor: String by `$props`
	open var fontSize: String by `$props`
	open var height: String by `$props`
	open var space: String by `$props`
	open var round: String by `$props`
	open var textStyle: String by `$props`
	open var i18n: Tmui4xI18nTml by `$data`
	/**
	 * Casts the config's i18n to Tmui4xI18nTml and exposes it as reactive data.
	 */
	open override fun data(): Map<String, Any?> {
		val i18n: Tmui4xI18nTml = getXConfig().i18n as Tmui4xI18nTml
		return _uM("i18n" to i18n)
	}
}
