/*
 * Describes an article in which every field except content is a required non-null constructor
 * argument, while content may be null and defaults to null. __v_create passes this very instance
 * to ArticleReactiveObject, so the reactive view works on this object rather than on a copy.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Article(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var mediaType: String,
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var thumbnailUrl: String,
    @JsonNotNull
    open var mediaUrl: String,
    @JsonNotNull
    open var language: String,
    open var content: String? = null
  ) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ArticleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
