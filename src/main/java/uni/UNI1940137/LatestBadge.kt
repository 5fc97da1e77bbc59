/*
 * Holds a badge with a required title and an optional obtain time, and creates a reactive wrapper
 * over itself when one is asked for.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

// 定义徽章类型
open class LatestBadge : UTSReactiveObject {
    // 用UTSReactiveObject包裹，让代码自己管理数据的“更新监听”
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper gets this badge as its raw object, so writes made through the wrapper change
        // this instance.
        return LatestBadgeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @JsonNotNull
    open var title: String
    /**
     * This is null when the constructor is called without it.
     */
    open var obtainTime: String? = null
    constructor(title: String, obtainTime: String? = null) {
        this.title = title
        this.obtainTime = obtainTime
    }
}
