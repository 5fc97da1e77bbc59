/*
 * Tree node with a required id and title; children nest the same type recursively, and every other
 * field defaults to null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SLIDER_TREE_ITEM_INFO (
	@JsonNotNull
	open var id: String,
	@JsonNotNull
	open var title: String,
	open var children: UTSArray<SLIDER_TREE_ITEM_INFO>? = null,
	open var disabled: Boolean? = null,
	open var icon: String? = null,
	open var selected: UTSArray<String>? = null
) : UTSObject() {	
}
