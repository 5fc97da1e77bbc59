/*
 * Tree node whose fields must all be non-null in JSON; children and selected must be passed in,
 * while disabled and checked default to false.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CASCADER_TREE_ITEM (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title:String,
    @JsonNotNull
    open var children : UTSArray<CASCADER_TREE_ITEM>,
    @JsonNotNull
    open var disabled: Boolean = false,
    @JsonNotNull
    open var selected : UTSArray<String>,
    @JsonNotNull
    open var checked : Boolean = false
):UTSObject()
