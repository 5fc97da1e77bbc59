/*
 * Wraps an existing AppVersion so that every property read and write goes to that object through
 * the reactive helpers, instead of to a private copy. Each getter passes the raw object, the
 * property key, its current value and the readonly and shallow flags to _tRG. Each setter first
 * asks __v_canSet, then writes into the raw object, then reports the old and new values to _tRS.
 * The flags fixed at construction shape every read, and __v_clone gives another view of the same
 * raw object with other flags.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AppVersionReactiveObject : AppVersion, IUTSReactive<AppVersion> {
  /**
   * The super call copies the raw object's values at this moment, but the overriding properties
   * below never read those copies; they always go to __v_raw, so later changes made directly on
   * the raw object still show through.
   */
  constructor(__v_raw: AppVersion, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(appStoreStatus = __v_raw.appStoreStatus, createAt = __v_raw.createAt, downloadLink = __v_raw.downloadLink, forcedUpdate = __v_raw.forcedUpdate, id = __v_raw.id, notes = __v_raw.notes, versionName = __v_raw.versionName, versionNumber = __v_raw.versionNumber) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  /**
   * The object that actually holds the data; every accessor in this class reads from and writes to
   * it.
   */
  override var __v_raw: AppVersion
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  /**
   * Makes a new wrapper around the same raw object rather than a copy of it, so writes through
   * either wrapper change the same AppVersion.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppVersionReactiveObject {
    return AppVersionReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var appStoreStatus: String
    get() = _tRG(this.__v_raw, "appStoreStatus", this.__v_raw.appStoreStatus, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      // If __v_canSet refuses the key, the assignment is dropped silently, with no error and no
      // call to _tRS.
      if (!this.__v_canSet("appStoreStatus")) {
        return
      }
      // Read before the write so that _tRS receives the replaced value, for example "draft" as the
      // old value and "published" as the new one.
      val oldValue = this.__v_raw.appStoreStatus
      this.__v_raw.appStoreStatus = value
      _tRS(this.__v_raw, "appStoreStatus", oldValue, value)
    }
  override var createAt: String
    get() = _tRG(this.__v_raw, "createAt", this.__v_raw.createAt, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("createAt")) {
        return
      }
      val oldValue = this.__v_raw.createAt
      this.__v_raw.createAt = value
      _tRS(this.__v_raw, "createAt", oldValue, value)
    }
  override var downloadLink: String
    get() = _tRG(this.__v_raw, "downloadLink", this.__v_raw.downloadLink, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("downloadLink")) {
        return
      }
      val oldValue = this.__v_raw.downloadLink
      this.__v_raw.downloadLink = value
      _tRS(this.__v_raw, "downloadLink", oldValue, value)
    }
  override var forcedUpdate: Boolean
    get() = _tRG(this.__v_raw, "forcedUpdate", this.__v_raw.forcedUpdate, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("forcedUpdate")) {
        return
      }
      val oldValue = this.__v_raw.forcedUpdate
      this.__v_raw.forcedUpdate = value
      _tRS(this.__v_raw, "forcedUpdate", oldValue, value)
    }
  override var id: String
    get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("id")) {
        return
      }
      val oldValue = this.__v_raw.id
      this.__v_raw.id = value
      _tRS(this.__v_raw, "id", oldValue, value)
    }
  override var notes: String
    get() = _tRG(this.__v_raw, "notes", this.__v_raw.notes, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("notes")) {
        return
      }
      val oldValue = this.__v_raw.notes
      this.__v_raw.notes = value
      _tRS(this.__v_raw, "notes", oldValue, value)
    }
  override var versionName: String
    get() = _tRG(this.__v_raw, "versionName", this.__v_raw.versionName, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("versionName")) {
        return
      }
      val oldValue = this.__v_raw.versionName
      this.__v_raw.versionName = value
      _tRS(this.__v_raw, "versionName", oldValue, value)
    }
  /**
   * Typed as Number, so the getter and setter pass along whatever numeric value the raw object
   * holds.
   */
  override var versionNumber: Number
    get() = _tRG(this.__v_raw, "versionNumber", this.__v_raw.versionNumber, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!this.__v_canSet("versionNumber")) {
        return
      }
      val oldValue = this.__v_raw.versionNumber
      this.__v_raw.versionNumber = value
      _tRS(this.__v_raw, "versionNumber", oldValue, value)
    }
}
