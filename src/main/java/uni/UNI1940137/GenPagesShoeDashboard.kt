package uni.UNI1940137

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Dashboard page for a bound shoe. It renders a connect prompt while no shoe is bound and the full
 * status and preference panel otherwise.
 */
open class GenPagesShoeDashboard : VueComponent {
    /**
     * renderBody takes the instance as __ins instead of using this, so all state reads and handler
     * calls go through that parameter.
     */
    companion object {
        // Builds the page body: the connect prompt shown while no shoe is bound, and the
        // dashboard (battery, mode, temperature, preset, software and preferences) shown otherwise.
        private fun renderBody(comp_uni_title: Any?, comp_uni_textview: Any?, __ins: GenPagesShoeDashboard, comp_uv_button: Any?, comp_uv_switch: Any?): UTSArray<Any> {
            // Three roots are returned: the prompt body, the dashboard body and a trailing spacer.
            // Both bodies are always built. vShow only hides one of them by noShoe, so toggling
            // noShoe never recreates either subtree.
            return _uA(
                withDirectives(_cE("view", _uM("class" to "body"), _uA(
                    _cV(comp_uni_title, _uM("color" to "#1C1C1C", "style" to _nS(_uM("text-align" to "center", "margin-top" to "40rpx")), "fontSize" to "55rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The title slot shows the translated addPrompt text.
                        return _uA(
                            _tD(__ins.`$t`("addPrompt"))
                        )
                    }), "_" to 1), 8, _uA(
                        "style"
                    )),
                    _cV(comp_uni_textview, _uM("size" to "medium", "color" to "black"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The brand name is a fixed literal and is not passed through $t.
                        return _uA(
                            "Moonwalkers"
                        )
                    }), "_" to 1)),
                    _cE("view", _uM("class" to "shoe-image-div"), _uA(
                        _cE("image", _uM("class" to "shoe-image", "mode" to "widthFix", "src" to __ins.fileDomain + "/image/moonwalker_" + (if (__ins.model == "Moonwalkers Aero") {
                            "aero"
                        } else {
                            "original"
                        }) + ".png"), null, 8, _uA(
                            "src"
                        ))
                    )),
                    _cV(comp_uv_button, _uM("width" to "83.34%", "bgColor" to "black", "textColor" to "white", "position" to "static", "marginTop" to "30px", "onClick" to fun() {
                        // This is the only action on the prompt body. It starts the connect flow.
                        __ins.goConnectPrompt()
                    }, "text" to __ins.`$t`("startConnect")), null, 8, _uA(
                        "onClick",
                        "text"
                    ))
                ), 512 /* NEED_PATCH */), _uA(
                    _uA(vShow, __ins.noShoe)
                )),
                withDirectives(_cE("view", _uM("class" to "body"), _uA(
                    _cE("view", _uM("class" to "name-div"), _uA(
                        _cE("text", _uM("class" to "name"), _tD(__ins.name) + _tD(__ins.`$t`("of")), 1 /* TEXT */)
                    )),
                    _cV(comp_uni_textview, _uM("size" to "large", "color" to "black", "onClick" to fun() {
                        // Tapping the model name and tapping the shoe image both open device info.
                        __ins.goDeviceInfo()
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The model is shown as stored and is not translated. The image choice
                        // compares it exactly against "Moonwalkers Aero", and any other value,
                        // including an empty one, picks the original image.
                        return _uA(
                            _tD(__ins.model)
                        )
                    }), "_" to 1), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "shoe-image-div"), _uA(
                        _cE("image", _uM("class" to "shoe-image", "src" to __ins.fileDomain + "/image/moonwalker_" + (if (__ins.model == "Moonwalkers Aero") {
                            "aero"
                        } else {
                            "original"
                        }) + ".png", "mode" to "widthFix", "onClick" to fun() {
                            // This is the same device info target as the model name.
                            __ins.goDeviceInfo()
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cE("view", _uM("class" to "card2 electricity-div", "onClick" to fun() {
                            // Each bar's width is the raw charge value as a percent, so 65 becomes
                            // "width:65%". The value is not clamped here.
                            __ins.showElectricityPopup()
                        }), _uA(
                            _cE("view", _uM("class" to "progress-div"), _uA(
                                _cE("view", _uM("class" to "progress-bg")),
                                _cE("view", _uM("class" to "progress-fg", "style" to _nS("width:" + __ins.leftElectricity.toString(10) + "%")), null, 4 /* STYLE */),
                                _cE("view", _uM("class" to "progress-name-div"), _uA(
                                    _cE("text", _uM("class" to "progress-name-text"), _tD(__ins.`$t`("left")) + ":", 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "progress-value-div"), _uA(
                                    _cE("text", _uM("class" to "progress-value-text"), _tD(__ins.leftElectricity) + "%", 1 /* TEXT */)
                                ))
                            )),
                            _cE("view", _uM("class" to "empty-space-small")),
                            _cE("view", _uM("class" to "progress-div"), _uA(
                                _cE("view", _uM("class" to "progress-bg")),
                                _cE("view", _uM("class" to "progress-fg", "style" to _nS("width:" + __ins.rightElectricity.toString(10) + "%")), null, 4 /* STYLE */),
                                _cE("view", _uM("class" to "progress-name-div"), _uA(
                                    _cE("text", _uM("class" to "progress-name-text"), _tD(__ins.`$t`("right")) + ":", 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "progress-value-div"), _uA(
                                    _cE("text", _uM("class" to "progress-value-text"), _tD(__ins.rightElectricity) + "%", 1 /* TEXT */)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "card2 mode-div", "onClick" to fun() {
                            // When scuMode is 2, the "charging" label replaces the mode name. The
                            // two v-if branches carry keys 0 and 1, and the empty comment node
                            // holds the position of the hidden branch so sibling order stays
                            // fixed. The card still opens the mode popup while charging.
                            __ins.showModePopup()
                        }), _uA(
                            _cE("view", _uM("class" to "dot", "style" to _nS(__ins.dotStyle)), null, 4 /* STYLE */),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("modeTitle")), 1 /* TEXT */),
                            if (numberEquals(__ins.scuMode, 2)) _cE("text", _uM("key" to 0, "class" to "small-text"), _tD(__ins.`$t`("charging")), 1 /* TEXT */) else _cC("v-if", true),
                            if (!numberEquals(__ins.scuMode, 2)) _cE("text", _uM("key" to 1, "class" to "small-text"), _tD(__ins.`$t`(__ins.mode)), 1 /* TEXT */) else _cC("v-if", true)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "card2 temp-div", "onClick" to fun() {
                            // The temperature card opens the temperature popup whatever unit is
                            // being shown.
                            __ins.showTempPopup()
                        }), _uA(
                            _cE("image", _uM("class" to "temp-icon", "src" to __ins.fileDomain + "/image/temp.png"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("tempTitle")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "small-text"), _tD(if (__ins.inUSA) {
                                // Fahrenheit conversion, rounded to a whole degree. 25 gives 77,
                                // and 36.6 gives 97.88, which shows as 98. tempUnit is appended
                                // separately, so it has to agree with inUSA or the number and unit
                                // will mismatch.
                                Math.round(__ins.temp * 1.8 + 32)
                            } else {
                                // Outside the US the stored temp is shown unrounded, so any
                                // fraction it carries is displayed as is.
                                __ins.temp
                            }) + _tD(__ins.tempUnit), 1 /* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cE("view", _uM("class" to "preset-div", "onClick" to fun() {
                            // The preset card shows the preset key translated through $t. The same
                            // key labels the preset button further down.
                            __ins.showPresetPopup()
                        }), _uA(
                            _cE("view", _uM("class" to "preset-icon-div"), _uA(
                                _cE("image", _uM("class" to "preset-icon", "src" to __ins.fileDomain + "/image/preset_custom.png", "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("presetTitle")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "big-text"), _tD(__ins.`$t`(__ins.preset)), 1 /* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "software-div", "onClick" to fun() {
                            // The software card shows versionName as given and opens the OTA flow.
                            __ins.openOTA()
                        }), _uA(
                            _cE("image", _uM("class" to "software-icon", "src" to __ins.fileDomain + "/image/software_icon.png", "mode" to "widthFix"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "card-label"), _tD(__ins.`$t`("softwareTitle")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "big-text"), _tD(__ins.versionName), 1 /* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "card set-div"), _uA(
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("text", _uM("class" to "set"), _tD(__ins.`$t`("preferences")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "set-prompt-div", "onClick" to fun() {
                                // The "i" badge only opens the preference explanation and changes
                                // nothing.
                                __ins.showPreferencePopup()
                            }), _uA(
                                _cE("text", _uM("class" to "set-prompt"), "i")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "set-icon-div", "onClick" to fun() {
                                // The gear icon calls setPreference, separate from the "i" badge
                                // next to it.
                                __ins.setPreference()
                            }), _uA(
                                _cE("image", _uM("class" to "set-icon", "src" to __ins.fileDomain + "/image/set.png", "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row set-button", "style" to _nS("background-color: " + if (__ins.mode == "lock") {
                            "#1C1C1C"
                        } else {
                            "#d5d5d5"
                        }), "onClick" to fun() {
                            // The preset button is dark only in "lock" mode and grey otherwise.
                            // The click reaches showConfigPopup in both cases. The colour does not
                            // block it.
                            __ins.showConfigPopup()
                        }), _uA(
                            _cE("text", _uM("class" to "profile-text"), _tD(__ins.`$t`(__ins.preset)), 1 /* TEXT */),
                            _cE("image", _uM("class" to "right-image", "src" to __ins.fileDomain + "/image/arrow_white_below.png", "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            ))
                        ), 12, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row", "onClick" to fun() {
                            // The whole row calls checkLock, including when the switch inside it
                            // is disabled. The switch is enabled only when mode is "lock", and its
                            // onChange goes to fstStpMovChange, not this handler.
                            __ins.checkLock()
                        }), _uA(
                            _cE("text", _uM("class" to "set-label-text"), _tD(__ins.`$t`("firstStepEngagement")), 1 /* TEXT */),
                            _cV(comp_uv_switch, _uM("style" to _nS(_uM("transform" to "scale(0.85)")), "class" to "switch", "checked" to __ins.fstStpMov, "background-color" to "#e9e9e9", "activeBackgroundColor" to "#1c1c1c", "foreColor" to "#d5d5d5", "activeForeColor" to "#D2F944", "disabled" to (__ins.mode != "lock"), "onChange" to __ins.fstStpMovChange), null, 8, _uA(
                                "style",
                                "checked",
                                "disabled",
                                "onChange"
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("text", _uM("class" to "set-label-text"), _tD(__ins.`$t`("shoeToLock")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "flex-row set-button-mini", "style" to _nS("background-color: " + if (__ins.mode != "lock") {
                                "#d5d5d5"
                            } else {
                                "#1C1C1C"
                            }), "onClick" to fun() {
                                // The condition here is inverted compared with the preset and
                                // cruise buttons, but it gives the same mapping: dark when mode is
                                // "lock" and grey otherwise.
                                __ins.showLockPopup()
                            }), _uA(
                                _cE("text", _uM("class" to "profile-text-mini"), _tD(__ins.`$t`(__ins.lockShoe)), 1 /* TEXT */),
                                _cE("image", _uM("class" to "right-image", "src" to __ins.fileDomain + "/image/arrow_white_below.png", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            ), 12, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("text", _uM("class" to "set-label-text"), _tD(__ins.`$t`("cruiseControl")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "flex-row set-button-mini", "style" to _nS("background-color: " + if (__ins.mode == "lock") {
                                "#1C1C1C"
                            } else {
                                "#d5d5d5"
                            }), "onClick" to fun() {
                                // The cruise button uses the same lock-dependent colour as the
                                // preset and lock buttons, and its label is the translated cruise
                                // key.
                                __ins.showCruisePopup()
                            }), _uA(
                                _cE("text", _uM("class" to "profile-text-mini"), _tD(__ins.`$t`(__ins.cruise)), 1 /* TEXT */),
                                _cE("image", _uM("class" to "right-image", "src" to __ins.fileDomain + "/image/arrow_white_below.png", "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            ), 12, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ), 512 /* NEED_PATCH */), _uA(
                    _uA(vShow, !__ins.noShoe)
                )),
                _cE("view", _uM("class" to "empty-space-big"))
            )
        }
    }
}
