/*
 * Groups everything needed to format one message. This covers the positional list, the named
 * values, the plural index and optional plural rules, and the modifier, interpolate and normalize
 * callbacks, along with the message itself, its type and its values. The class only stores these;
 * it runs none of the callbacks.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class MessageContext: UTSObject {
    @JsonNotNull
    open var list: UTSArray<Any>
    @JsonNotNull
    open var named: UTSJSONObject
    @JsonNotNull
    open var pluralIndex: Number
    /**
     * Takes two numbers and a two-number fallback function, and returns a number. It may be null.
     */
    open var pluralRule: Function3<Number, Number, Function2<Number, Number, Number>, Number>? = null
    open var orgPluralRule: Function2<Number, Number, Number>? = null
    open var modifier: Function1<String, String>
    /**
     * Typed Any, so callers must check the actual type before use.
     */
    @JsonNotNull
    open var message: Any
    @JsonNotNull
    open var type: String
    open var interpolate: Function1<Any, String>
    open var normalize: Function1<UTSArray<Any>, UTSArray<Any>>
    @JsonNotNull
    open var values: UTSArray<Any>
    /**
     * Both plural-rule parameters default to null. Because later parameters have no defaults, a
     * caller can only skip them by using named arguments.
     */
    constructor(list: UTSArray<Any>, named: UTSJSONObject, pluralIndex: Number, pluralRule: Function3<Number, Number, Function2<Number, Number, Number>, Number>? = null, orgPluralRule: Function2<Number, Number, Number>? = null, modifier: Function1<String, String>, message: Any, type: String, interpolate: Function1<Any, String>, normalize: Function1<UTSArray<Any>, UTSArray<Any>>, values: UTSArray<Any>) {
        this.list = list
        this.named = named
        this.pluralIndex = pluralIndex
        this.pluralRule = pluralRule
        this.orgPluralRule = orgPluralRule
        this.modifier = modifier
        this.message = message
        this.type = type
        this.interpolate = interpolate
        this.normalize = normalize
        this.values = values
    }
}
