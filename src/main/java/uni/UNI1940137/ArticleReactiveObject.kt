/*
 * Wraps an existing Article so that every property read and write goes to that object through the
 * reactive helpers, instead of to a private copy. Each getter passes the raw object, the property
 * key, its current value and the readonly and shallow flags to _tRG. Each setter first asks
 * __v_canSet, then writes into the raw object, then reports the old and new values to _tRS. The
 * flags fixed at construction shape every read, and __v_clone gives another view of the same raw
 * article with other flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ArticleReactiveObject : Article, IUTSReactive<Article> {
  /**
   * The super call copies the article's values at this moment, but the overriding properties below
   * never read those copies; they always go to __v_raw, so later changes made directly on the raw
   * article still show through.
   */
  constructor(__v_raw: Article, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, title = __v_raw.title, mediaType = __v_raw.mediaType, category = __v_raw.category, description = __v_raw.description, thumbnailUrl = __v_raw.thumbnailUrl, mediaUrl = __v_raw.mediaUrl, language = __v_raw.language, content = __v_raw.content) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  /**
   * The article that actually holds the data; every accessor in this class reads from and writes
   * to it.
   */
  override var __v_raw: Article
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  /**
   * Makes a new wrapper around the same raw article rather than a copy of it, so writes through
   * either wrapper change the same Article.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleReactiveObject {
    return ArticleReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var id: String
    get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      // If __v_canSet refuses the key, the assignment is dropped silently, with no error and no
      // call to _tRS.
      if (!this.__v_canSet("id")) {
        return
      }
      // Read before the write so that _tRS receives the replaced value along with the new one.
      val oldValue = this.__v_raw.id
      this.__v_raw.id = value
      _tRS(this.__v_raw, "id", oldValue, value)
    }
  override var title: String
    get() = _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("title")) {
        return
      }
      val oldValue = this.__v_raw.title
      this.__v_raw.title = value
      _tRS(this.__v_raw, "title", oldValue, value)
    }
  override var mediaType: String
    get() = _tRG(this.__v_raw, "mediaType", this.__v_raw.mediaType, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("mediaType")) {
        return
      }
      val oldValue = this.__v_raw.mediaType
      this.__v_raw.mediaType = value
      _tRS(this.__v_raw, "mediaType", oldValue, value)
    }
  override var category: String
    get() = _tRG(this.__v_raw, "category", this.__v_raw.category, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("category")) {
        return
      }
      val oldValue = this.__v_raw.category
      this.__v_raw.category = value
      _tRS(this.__v_raw, "category", oldValue, value)
    }
  override var description: String
    get() = _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("description")) {
        return
      }
      val oldValue = this.__v_raw.description
      this.__v_raw.description = value
      _tRS(this.__v_raw, "description", oldValue, value)
    }
  override var thumbnailUrl: String
    get() = _tRG(this.__v_raw, "thumbnailUrl", this.__v_raw.thumbnailUrl, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("thumbnailUrl")) {
        return
      }
      val oldValue = this.__v_raw.thumbnailUrl
      this.__v_raw.thumbnailUrl = value
      _tRS(this.__v_raw, "thumbnailUrl", oldValue, value)
    }
  override var mediaUrl: String
    get() = _tRG(this.__v_raw, "mediaUrl", this.__v_raw.mediaUrl, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("mediaUrl")) {
        return
      }
      val oldValue = this.__v_raw.mediaUrl
      this.__v_raw.mediaUrl = value
      _tRS(this.__v_raw, "mediaUrl", oldValue, value)
    }
  override var language: String
    get() = _tRG(this.__v_raw, "language", this.__v_raw.language, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("language")) {
        return
      }
      val oldValue = this.__v_raw.language
      this.__v_raw.language = value
      _tRS(this.__v_raw, "language", oldValue, value)
    }
  /**
   * The only nullable property here: the getter can return null, and the setter accepts null and
   * passes it on to _tRS like any other value.
   */
  override var content: String?
    get() = _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("content")) {
        return
      }
      val oldValue = this.__v_raw.content
      this.__v_raw.content = value
      _tRS(this.__v_raw, "content", oldValue, value)
    }
}
