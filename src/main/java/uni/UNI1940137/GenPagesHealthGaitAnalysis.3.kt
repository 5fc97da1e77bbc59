package uni.UNI1940137

import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue._pS

/**
 * Page class whose shown part is a single style table, keyed by CSS class name without the leading
 * dot.
 */
open class GenPagesHealthGaitAnalysis : Page {
    /**
     * The styles sit in the companion, so one definition serves every instance of the page instead
     * of being held per instance.
     */
    companion object {
        // Builds the style map for the page's chart, metric, range and about sections.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(
                        _uM(
                            "position" to "relative",
                            "width" to "100%",
                            "height" to "100%"
                        )
                    ),
                    "scroll-div" to _pS(
                        _uM(
                            "height" to "100%",
                            "paddingTop" to 0,
                            "paddingRight" to 16,
                            "paddingBottom" to 0,
                            "paddingLeft" to 16
                        )
                    ),
                    "segmented-control" to _pS(
                        _uM(
                            "marginTop" to 20,
                            "marginRight" to 0,
                            "marginBottom" to 24,
                            "marginLeft" to 0
                        )
                    ),
                    "chart-card" to _pS(
                        _uM(
                            "backgroundColor" to "#ffffff",
                            "borderTopLeftRadius" to 5,
                            "borderTopRightRadius" to 5,
                            "borderBottomRightRadius" to 5,
                            "borderBottomLeftRadius" to 5,
                            "paddingTop" to 20,
                            "paddingRight" to 16,
                            "paddingBottom" to 0,
                            "paddingLeft" to 16,
                            "marginBottom" to 16,
                            "boxShadow" to "0 1px 3px rgba(0, 0, 0, 0.05)"
                        )
                    ),
                    "chart-header" to _uM(
                        ".chart-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginBottom" to 16)
                    ),
                    "chart-title-section" to _uM(
                        ".chart-card .chart-header " to _uM("display" to "flex", "flexDirection" to "column")
                    ),
                    "chart-label" to _uM(
                        ".chart-card .chart-header .chart-title-section " to _uM("fontSize" to 14, "fontWeight" to "400", "color" to "#1C1C1C", "fontFamily" to "TTHovesTrialRegular", "marginBottom" to 15)
                    ),
                    "chart-value-row" to _uM(
                        ".chart-card .chart-header .chart-title-section " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")
                    ),
                    "chart-value" to _uM(
                        ".chart-card .chart-header .chart-title-section .chart-value-row " to _uM("fontSize" to 30, "fontWeight" to "700", "color" to "#171811", "lineHeight" to "32px", "fontFamily" to "TTHovesTrialRegular")
                    ),
                    "chart-unit" to _uM(
                        ".chart-card .chart-header .chart-title-section .chart-value-row " to _uM("fontSize" to 16, "fontWeight" to "400", "color" to "#6b7280", "marginLeft" to 4)
                    ),
                    "chart-area" to _uM(
                        ".chart-card " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)
                    ),
                    "section-title" to _uM(
                        ".section " to _uM("fontSize" to 12, "fontWeight" to "700", "color" to "#6b7280", "letterSpacing" to 2, "marginBottom" to 12, "paddingLeft" to 4)
                    ),
                    "metrics-grid" to _pS(
                        _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")
                    ),
                    "metric-card" to _uM(
                        ".metrics-grid " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "boxShadow" to "0 1px 3px rgba(0, 0, 0, 0.05)", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "height" to 128, "width" to "48%")
                    ),
                    "metric-header" to _uM(
                        ".metrics-grid .metric-card " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8)
                    ),
                    "metric-label" to _uM(
                        ".metrics-grid .metric-card .metric-header " to _uM("fontSize" to 10, "fontWeight" to "700", "color" to "#6b7280", "letterSpacing" to 1)
                    ),
                    "metric-img" to _uM(
                        ".metrics-grid .metric-card .metric-header " to _uM("width" to 16, "height" to 16)
                    ),
                    "metric-content" to _uM(
                        ".metrics-grid .metric-card " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "alignItems" to "flex-start")
                    ),
                    "metric-top-row" to _uM(
                        ".metrics-grid .metric-card .metric-content " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "width" to "100%")
                    ),
                    "metric-value-row" to _uM(
                        ".metrics-grid .metric-card .metric-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end")
                    ),
                    "metric-value" to _uM(
                        ".metrics-grid .metric-card .metric-content .metric-value-row " to _uM("fontSize" to 24, "fontWeight" to "700", "color" to "#171811", "fontFamily" to "TTHovesTrialRegular")
                    ),
                    "metric-unit" to _uM(
                        ".metrics-grid .metric-card .metric-content .metric-value-row " to _uM("fontSize" to 14, "fontWeight" to "400", "color" to "#6b7280", "marginLeft" to 4)
                    ),
                    "range-indicator" to _uM(
                        ".metrics-grid .metric-card .metric-content " to _uM("width" to "100%")
                    ),
                    "range-labels" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 4)
                    ),
                    "range-label" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-labels " to _uM("fontSize" to 10, "color" to "#6b7280")
                    ),
                    "range-bar" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator " to _uM("position" to "relative", "height" to 6, "width" to "100%")
                    ),
                    "range-track" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-bar " to _uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f3f4f6", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)
                    ),
                    "range-safe-zone" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-bar " to _uM("position" to "absolute", "top" to 0, "height" to "100%", "backgroundColor" to "#e5e7eb", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)
                    ),
                    "range-indicator-dot" to _uM(
                        ".metrics-grid .metric-card .metric-content .range-indicator .range-bar " to _uM("position" to "absolute", "top" to 0, "width" to 12, "height" to "100%", "backgroundColor" to "#d2f944", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "transform" to "translateX(-50%)")
                    ),
                    "shoe-image-small" to _pS(
                        _uM("width" to "290rpx", "marginLeft" to "206rpx", "marginBottom" to 20)
                    ),
                    "empty-space-big" to _pS(
                        _uM("height" to 100)
                    ),
                    "float-header" to _pS(
                        _uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "textAlign" to "center", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "fontFamily" to "TTHovesTrialRegular")
                    ),
                    "float-header-title" to _uM(
                        ".float-header " to _uM("fontSize" to 23, "color" to "#1C1C1C", "lineHeight" to 2, "textAlign" to "center", "fontWeight" to "bold")
                    ),
                    "set-prompt-div" to _pS(
                        _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to 8, "width" to 18, "height" to 18, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#EFEFEF", "borderRightColor" to "#EFEFEF", "borderBottomColor" to "#EFEFEF", "borderLeftColor" to "#EFEFEF", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)
                    ),
                    "set-prompt" to _pS(
                        _uM("fontSize" to 9, "fontWeight" to "400", "color" to "#1C1C1C")
                    ),
                    "about-section" to _pS(
                        _uM("marginTop" to 24, "marginRight" to 0, "marginBottom" to 40, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4)
                    ),
                    "about-title" to _pS(
                        _uM("fontSize" to 20, "fontWeight" to "400", "color" to "#1c1c1c", "fontFamily" to "TTHovesTrialRegular", "paddingTop" to 20, "paddingBottom" to 10)
                    ),
                    "about-header" to _pS(
                        _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f4f6", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "marginBottom" to 0)
                    ),
                    "about-card" to _pS(
                        _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginBottom" to 12)
                    ),
                    "about-item" to _uM(
                        "" to _uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f3f4f6"),
                        ".border-none" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")
                    ),
                    "about-label" to _pS(
                        _uM("fontSize" to 14, "fontWeight" to "700", "color" to "#374151", "marginBottom" to 8)
                    ),
                    "about-desc" to _pS(
                        _uM("fontSize" to 13, "color" to "#6b7280", "lineHeight" to 1.6)
                    )
                )
            }
    }
}
