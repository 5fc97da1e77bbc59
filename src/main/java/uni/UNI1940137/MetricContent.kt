/*
 * Carries the text for one measured metric: its heading, icon, intro, normal-range wording,
 * measured value with unit, result level with its color, and conclusion. All are required strings.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MetricContent : UTSObject {
    // 咨询标题 
    @JsonNotNull
    open var title: String
    // 图标
    @JsonNotNull
    open var icon: String
    // 基准介绍标题 
    @JsonNotNull
    open var introTitle: String
    // 基准介绍说明
    @JsonNotNull
    open var introDesc: String
    // 正常范围标题
    @JsonNotNull
    open var normalTitle: String
    // 正常范围说明
    @JsonNotNull
    open var normalDesc: String
    // 测量值 
    @JsonNotNull
    open var value: String
    // 单位 
    @JsonNotNull
    open var unit: String
    // 结果等级（如正常，偏高，偏低等） 
    @JsonNotNull
    open var level: String
    // 结果等级颜色（如#ff0000） 
    @JsonNotNull
    open var levelColor: String
    // 结果说明 
    @JsonNotNull
    open var conclusion: String
    /**
     * All eleven parameters are positional Strings. Swapping adjacent ones, such as level and
     * levelColor, still compiles, so named arguments are the only guard against mix-ups.
     */
    constructor(title: String, icon: String, introTitle: String, introDesc: String, normalTitle: String, normalDesc: String, value: String, unit: String, level: String, levelColor: String, conclusion: String) {
        this.title = title
        this.icon = icon
        this.introTitle = introTitle
        this.introDesc = introDesc
        this.normalTitle = normalTitle
        this.normalDesc = normalDesc
        this.value = value
        this.unit = unit
        this.level = level
        this.levelColor = levelColor
        this.conclusion = conclusion
    }
}
