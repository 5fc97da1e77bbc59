package uni.UNI1940137

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD

/**
 * Page component whose render helpers build the shoe selection list and the per-item temperature
 * scales, reading state such as myShoeList, tempInfoList and inUSA from the passed dashboard.
 */
open class GenPagesShoeDashboard : VueComponent {
    /**
     * Builds a heading, a prompt and a divider, then the current shoe's card, then one card per
     * myShoeList entry. With an empty list only the current card and the bottom spacer appear.
     */
    private fun renderShoeSelectSection(textComponent: Any, dividerComponent: Any, cardComponent: Any, dashboard: GenPagesShoeDashboard, slotProps: Map<String, Any?>): UTSArray<Any> {
        slotProps["show"]
        slotProps["height"]
        return _uA(
            _cE("view", _uM("style" to _nS(_uM("padding" to "0px 10px 10px 10px"))), _uA(
                _cV(textComponent, _uM("fontSize" to "23px", "color" to "#1C1C1C", "lineHeight" to "2"), _uM("default" to withSlotCtx(
                    fun(): UTSArray<Any> {
                        return _uA(
                            _tD(dashboard.`$t`("selectShoe"))
                        )
                    }
                ), "_" to 1)),
                _cV(textComponent, _uM("fontSize" to "16px", "color" to "#666666", "lineHeight" to "1.5"), _uM("default" to withSlotCtx(
                    fun(): UTSArray<Any> {
                        return _uA(
                            _tD(dashboard.`$t`("selectShoePrompt"))
                        )
                    }
                ), "_" to 1)),
                _cV(dividerComponent, _uM("style" to _nS(_uM("margin" to "20px 0px"))), null, 8, _uA(
                    "style"
                )),
                _cV(cardComponent, _uM("border" to _uA(
                    "0",
                    "0",
                    "0",
                    "13"
                ), "borderColor" to _uA(
                    "#ffffff",
                    "#ffffff",
                    "#ffffff",
                    "#D2F944"
                ), "margin" to _uA(
                    "5"
                ), "padding" to _uA(
                    "0rpx",
                    "150rpx"
                ), "color" to "#f9f9f9", "darkColor" to "#272727", "onClick" to fun(){
                    // Tapping the current shoe only closes the list float. Choosing a shoe goes
                    // through the list cards below.
                    dashboard.showShoeListFloat = false
                }), _uM("default" to withSlotCtx(
                    fun(): UTSArray<Any> {
                        // The current card reads psn and model from the dashboard, not from a list
                        // entry, so it reflects whatever is selected now.
                        return renderCurrentShoeCardContent(textComponent, dashboard)
                    }
                ), "_" to 1), 8, _uA(
                    "onClick"
                )),
                _cE(Fragment, null, RenderHelpers.renderList(dashboard.myShoeList, { shoe, index, shoeIndex, cached ->
                    renderShoeListItem(cardComponent, dashboard, textComponent, shoe, index, shoeIndex, cached)
                }), 256),
                _cE("view", _uM("class" to "empty-space-big"))
            ), 4)
        )
    }

    /**
     * The image picks the aero picture only when model equals "Moonwalkers Aero" exactly. Any
     * other value, including a different spelling, shows the original picture.
     */
    private fun renderCurrentShoeCardContent(textComponent: Any, dashboard: GenPagesShoeDashboard): UTSArray<Any> {
        return _uA(
            _cV(textComponent, _uM("fontSize" to "19px", "color" to "#1C1C1C", "lineHeight" to "1.3", "style" to _nS(_uM("width" to "100%", "text-align" to "center", "margin-bottom" to "10px"))), _uM("default" to withSlotCtx(
                fun(): UTSArray<Any> {
                    return _uA(
                        _tD(dashboard.psn)
                    )
                }
            ), "_" to 1), 8, _uA(
                "style"
            )),
            _cE("image", _uM("class" to "shoe-image-small", "src" to "" + dashboard.fileDomain + "/image/moonwalker_" + (if (dashboard.model == "Moonwalkers Aero") {
                "aero"
            } else {
                "original"
            }) + ".png", "mode" to "widthFix"), null, 8, _uA(
                "src"
            ))
        )
    }

    /**
     * One card per list entry. 1032 combines the Vue DYNAMIC_SLOTS (1024) and PROPS (8) patch
     * flags, because both the slot content and the click handler capture this iteration's shoe.
     */
    private fun renderShoeListItem(cardComponent: Any, dashboard: GenPagesShoeDashboard, textComponent: Any, shoe: MyShoe, index: Number, shoeIndex: Number, cached: Any?): Any {
        return _cV(cardComponent, _uM("margin" to _uA(
            "5"
        ), "padding" to _uA(
            "0rpx",
            "150rpx"
        ), "color" to "#f9f9f9", "darkColor" to "#272727", "onClick" to fun(){
            // Selection is keyed by psn, so two entries sharing a psn select the same shoe.
            dashboard.selectShoe(shoe.psn)
        }), _uM("default" to withSlotCtx(
            fun(): UTSArray<Any> {
                // The slot is marked dynamic ("_" to 2) because its content depends on the loop
                // variable shoe.
                return renderShoeListItemContent(textComponent, dashboard, shoe)
            }
        ), "_" to 2), 1032, _uA(
            "onClick"
        ))
    }

    /**
     * Unlike the current card, this matches the image on shoe.name rather than on a model field.
     */
    private fun renderShoeListItemContent(textComponent: Any, dashboard: GenPagesShoeDashboard, shoe: MyShoe): UTSArray<Any> {
        return _uA(
            _cV(textComponent, _uM("fontSize" to "19px", "color" to "#1C1C1C", "lineHeight" to "1.3", "style" to _nS(_uM("width" to "100%", "text-align" to "center", "margin-bottom" to "10px"))), _uM("default" to withSlotCtx(
                fun(): UTSArray<Any> {
                    return _uA(
                        _tD(shoe.psn)
                    )
                }
            ), "_" to 2), 1032, _uA(
                "style"
            )),
            _cE("image", _uM("class" to "shoe-image-small", "src" to "" + dashboard.fileDomain + "/image/moonwalker_" + (if (shoe.name == "Moonwalkers Aero") {
                "aero"
            } else {
                "original"
            }) + ".png", "mode" to "widthFix"), null, 8, _uA(
                "src"
            ))
        )
    }

    /**
     * For each tempInfoList entry it draws a title and a bar running from a green dot to a red
     * dot. temp1 and temp2 mark the two points on the bar, and the excellent, warn and danger
     * labels sit evenly spaced beneath it.
     */
    private fun renderTempSection(textComponent: Any, dashboard: GenPagesShoeDashboard, dividerComponent: Any, slotProps: Map<String, Any?>): UTSArray<Any> {
        slotProps["show"]
        slotProps["height"]
        return _uA(
            _cE("view", _uM("style" to _nS(_uM("padding" to "0px 10px 50px 10px"))), _uA(
                _cV(textComponent, _uM("fontSize" to "23px", "color" to "#1C1C1C", "lineHeight" to "2"), _uM("default" to withSlotCtx(
                    fun(): UTSArray<Any> {
                        return _uA(
                            _tD(dashboard.`$t`("tempState"))
                        )
                    }
                ), "_" to 1)),
                _cV(textComponent, _uM("fontSize" to "16px", "color" to "#666666", "lineHeight" to "1.5"), _uM("default" to withSlotCtx(
                    fun(): UTSArray<Any> {
                        return _uA(
                            _tD(dashboard.`$t`("tempStatePrompt"))
                        )
                    }
                ), "_" to 1)),
                _cE(Fragment, null, RenderHelpers.renderList(dashboard.tempInfoList, { info, index, infoIndex, cached ->
                    _cE("view", null, _uA(
                        _cV(dividerComponent, _uM("style" to _nS(_uM("margin" to "20px 0px"))), null, 8, _uA(
                            "style"
                        )),
                        _cV(textComponent, _uM("fontSize" to "18px", "color" to "#1C1C1C", "lineHeight" to "2"), _uM("default" to withSlotCtx(
                            fun(): UTSArray<Any> {
                                // The slot is dynamic because it reads the loop variable info.
                                return _uA(
                                    _tD(info.title)
                                )
                            }
                        ), "_" to 2), 1024),
                        _cE("view", _uM("style" to _nS(_uM("display" to "flex","flex-direction" to "row","align-items" to "center","margin-top" to "20px","padding" to "0 2px"))), _uA(
                            _cE("view", _uM("style" to _nS(_uM("width" to "6px","height" to "6px","border-radius" to "6px","background-color" to "#52D469"))), null, 4),
                            _cE("view", _uM("style" to _nS(_uM("flex" to "1","border-bottom" to "1px dashed #E5E5E5","margin" to "0 5px"))), null, 4),
                            _cE("view", _uM("style" to _nS(_uM("border" to "1px solid #E5E5E5","border-radius" to "6px","padding" to "4px 8px"))), _uA(
                                // Shown in Fahrenheit when in the USA
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#1C1C1C","font-weight" to "bold"))), _tD((if (dashboard.inUSA) {
                                    // Celsius to Fahrenheit, rounded to a whole number. For
                                    // example, 25 gives 25 × 1.8 + 32 = 77, and 36.6 gives 97.88,
                                    // which rounds to 98.
                                    Math.round(info.temp1 * 1.8 + 32)
                                } else {
                                    // Outside the USA the stored value is shown unrounded, so any
                                    // decimals in temp1 appear as they are.
                                    info.temp1
                                }) + dashboard.tempUnit), 5)
                            ), 4),
                            _cE("view", _uM("style" to _nS(_uM("flex" to "1","border-bottom" to "1px dashed #E5E5E5","margin" to "0 5px"))), null, 4),
                            _cE("view", _uM("style" to _nS(_uM("border" to "1px solid #E5E5E5","border-radius" to "6px","padding" to "4px 8px"))), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#1C1C1C","font-weight" to "bold"))), _tD((if (dashboard.inUSA) {
                                    // The same conversion as temp1, so both markers always use one
                                    // unit. For example, 40 gives 104.
                                    Math.round(info.temp2 * 1.8 + 32)
                                } else {
                                    info.temp2
                                }) + dashboard.tempUnit), 5)
                            ), 4),
                            _cE("view", _uM("style" to _nS(_uM("flex" to "1","border-bottom" to "1px dashed #E5E5E5","margin" to "0 5px"))), null, 4),
                            _cE("view", _uM("style" to _nS(_uM("width" to "6px","height" to "6px","border-radius" to "6px","background-color" to "#FF4D4F"))), null, 4)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("display" to "flex","flex-direction" to "row","justify-content" to "space-between","margin-top" to "8px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#999999"))), _tD(dashboard.`$t`("excellent")), 5),
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#999999"))), _tD(dashboard.`$t`("warn")), 5),
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "12px","color" to "#999999"))), _tD(dashboard.`$t`("danger")), 5)
                        ), 4)
                    ))
                }), 256)
            ), 4)
        )
    }
}
