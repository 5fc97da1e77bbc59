/*
 * Pairs a level's display text with the color it is shown in; both are required strings.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LevelResult : UTSObject {
    // 显示文字（如："高血糖"）
    @JsonNotNull
    open var level: String
    // 显示颜色（如："#ff0000"）
    @JsonNotNull
    open var color: String
    constructor(level: String, color: String) {
        this.level = level
        this.color = color
    }
}
