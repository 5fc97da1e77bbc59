/*
 * Bundles Vue reactive locale state with function-typed fields, so callers reach locale messages,
 * date-time and number formats and tab-bar labels through one UTSObject. The class holds no
 * behaviour of its own: each operation is the lambda passed to the constructor. locale,
 * fallbackLocale and messages are refs, so reactive code that reads their values follows later
 * changes. messages is a map keyed by locale string.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Properties marked JsonNotNull must be non-null when the object is built from JSON; the function
 * fields carry no such mark. The set, get and merge functions for messages, date-time formats and
 * number formats each take a locale string first.
 */
class Composer (
    @JsonNotNull
    var id:Number,
	@JsonNotNull
    var locale:Ref<String>,
	@JsonNotNull
    var fallbackLocale:ComputedRef<Any>,
	@JsonNotNull
    var messages:Ref<Map<String,UTSJSONObject>>,
    var t:(key:String,values:Any,locale:String)->String,
    var tc:(key:String,choice:Number,values:Any,locale:String)->String,
    var d:(value:Any,key:String,locale:String,options:UTSJSONObject)->String,
    var n:(value:Number,key:String,locale:String,options:UTSJSONObject)->String,
    var setLocaleMessage:(locale:String,message:UTSJSONObject)->Unit,
    var getLocaleMessage:(locale:String)->UTSJSONObject,
    var mergeLocaleMessage:(locale:String,message:UTSJSONObject)->Unit,
    var setDateTimeFormat:(locale:String,format:UTSJSONObject)->Unit,
    var getDateTimeFormat:(locale:String)->UTSJSONObject,
    var mergeDateTimeFormat:(locale:String,format:UTSJSONObject)->Unit,
    var setNumberFormat:(locale:String,format:UTSJSONObject)->Unit,
    var getNumberFormat:(locale:String)->UTSJSONObject,
    var mergeNumberFormat:(locale:String,format:UTSJSONObject)->Unit,
    var setTabBar:(locale:String,value:UTSArray<String>)->Unit,
    var getTabBar:(locale:String)->UTSArray<String>,
	@JsonNotNull
    var availableLocales:UTSArray<String>,
	@JsonNotNull
    var availabilities:Availabilities
) : UTSObject()
