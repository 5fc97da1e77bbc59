/*
 * Holds one chart entry with a label, a height and an active flag, and supplies a
 * ChartDataReactiveObject wrapper when its reactive form is created.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChartData(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var active: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChartDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
