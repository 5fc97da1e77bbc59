/*
 * Holds a title and two numbers, temp1 and temp2, as a reactive object. Both numbers have the type
 * Number, so swapped constructor arguments still compile and land in each other's fields.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED")
open class TempInfo : UTSReactiveObject {
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var temp1: Number
    @JsonNotNull
    open var temp2: Number
    constructor(title: String, temp1: Number, temp2: Number){
        this.title = title
        this.temp1 = temp1
        this.temp2 = temp2
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TempInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
