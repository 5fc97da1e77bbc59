/*
 * Plain settings holder with no logic of its own: every field except quality, compressedHeight and
 * compressedWidth is marked @JsonNotNull, and those three are nullable and default to null.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * multipart, autoUpload and compress default to false, so callers may omit them; every other
 * non-null field must be passed.
 */
open class CONFIG (
    @JsonNotNull
  var count: Number,
    @JsonNotNull
  var sourceType: UTSArray<String>,
    @JsonNotNull
  var sizeType: UTSArray<String>,
    @JsonNotNull
  var hostUrl: String,
    @JsonNotNull
  var name: String,
    @JsonNotNull
  var header: UTSJSONObject,
    @JsonNotNull
  var formData : UTSJSONObject,
    @JsonNotNull
  var multipart: Boolean = false,
    @JsonNotNull
  var autoUpload: Boolean = false,
    @JsonNotNull
  var statusCode: Number,
    @JsonNotNull
  var compress: Boolean = false,
  var quality: Number? = null,
  var compressedHeight: Number? = null,
  var compressedWidth: Number? = null
) : UTSObject() {}
