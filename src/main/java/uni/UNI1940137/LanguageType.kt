/*
 * Holds a language entry's id, value and name, all marked @JsonNotNull; __v_create returns a
 * LanguageTypeReactiveObject built from this instance and the three reactivity flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LanguageType (id: String, value: String, name: String, ): UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id;
    @JsonNotNull
    open var value: String = value;
    @JsonNotNull
    open var name: String = name;
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LanguageTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
