/*
 * Holds a response message plus an optional array of Article, null by default.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ArticleListResponse ( @JsonNotNull open var msg: String,
  open var data: UTSArray<Article>? = null): UTSObject() {
}
