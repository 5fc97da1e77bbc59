/*
 * Wraps a Course in a reactive proxy whose seventeen overridden properties all read and write
 * through the wrapped raw object rather than through the state inherited from Course. Each getter
 * hands the raw value, the property name and the readonly and shallow flags to _tRG and returns
 * whatever it gives back. Each setter first asks __v_canSet, then saves the old raw value, writes
 * the new one into the raw object and passes both values to _tRS, in that order. The raw object is
 * the shared state: proxies made by __v_clone point at the same instance, so a write through one
 * is seen by reads through the others.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a raw Course: reads are tracked via _tRG, writes are forwarded to the raw object and reported via _tRS.
class CourseReactiveObject(__v_raw: Course, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Course(__v_raw.content, __v_raw.coverImageLink, __v_raw.groupName, __v_raw.id, __v_raw.mode, __v_raw.priority, __v_raw.showInList, __v_raw.steps, __v_raw.title, __v_raw.type, __v_raw.videoLink, __v_raw.showSuccessIcon, __v_raw.showIncorrectIcon, __v_raw.completed, __v_raw.progress, __v_raw.completeTime, __v_raw.ratio), IUTSReactive<Course> {
    /**
     * Held in a var, so assigning another Course here redirects every accessor below to that
     * object; the Course fields filled from the raw values at construction are never read by any
     * overridden accessor.
     */
    override var __v_raw: Course = __v_raw
    /**
     * Passed to _tRG on every read; __v_clone does not reuse it but takes a fresh value as a
     * parameter.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    /**
     * No accessor in this class reads this flag; it is only stored.
     */
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a second proxy over the same current __v_raw with the given flags; for example,
     * __v_clone(true, false, false) gives a proxy whose getters pass isReadonly = true to _tRG,
     * while writes through the original still land in the shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CourseReactiveObject {
        return CourseReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below repeats this pattern; only the name string and the type change, and the
     * string must match the property so that _tRG and _tRS report the right key.
     */
    override var content: String
        get() {
            // The raw value is read fresh on each call, so later writes to the raw object show up
            // here without any caching.
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // When __v_canSet refuses, the setter returns early: the raw value stays unchanged and
            // _tRS is not called, so no change is reported.
            if (!__v_canSet("content")) {
                return
            }
            // The old value has to be read before the write; reading it afterwards would hand _tRS
            // the new value twice.
            val oldValue = __v_raw.content
            __v_raw.content = newValue
            // Runs only after the raw object already holds newValue, and it receives both values
            // even when they are equal, since this setter makes no comparison.
            _tRS(__v_raw, "content", oldValue, newValue)
        }
    override var coverImageLink: String
        get() {
            return _tRG(__v_raw, "coverImageLink", __v_raw.coverImageLink, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("coverImageLink")) {
                return
            }
            val oldValue = __v_raw.coverImageLink
            __v_raw.coverImageLink = newValue
            _tRS(__v_raw, "coverImageLink", oldValue, newValue)
        }
    override var groupName: String
        get() {
            return _tRG(__v_raw, "groupName", __v_raw.groupName, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("groupName")) {
                return
            }
            val oldValue = __v_raw.groupName
            __v_raw.groupName = newValue
            _tRS(__v_raw, "groupName", oldValue, newValue)
        }
    /**
     * The id goes through the same gate as any other field, so it can be changed whenever
     * __v_canSet allows it.
     */
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var mode: String
        get() {
            return _tRG(__v_raw, "mode", __v_raw.mode, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("mode")) {
                return
            }
            val oldValue = __v_raw.mode
            __v_raw.mode = newValue
            _tRS(__v_raw, "mode", oldValue, newValue)
        }
    /**
     * Typed as Number, so any numeric subtype, such as Int or Double, is stored in the raw object
     * and reported as given, with no conversion here.
     */
    override var priority: Number
        get() {
            return _tRG(__v_raw, "priority", __v_raw.priority, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("priority")) {
                return
            }
            val oldValue = __v_raw.priority
            __v_raw.priority = newValue
            _tRS(__v_raw, "priority", oldValue, newValue)
        }
    /**
     * Boolean properties take the same path; setting true over an existing true still writes and
     * still calls _tRS.
     */
    override var showInList: Boolean
        get() {
            return _tRG(__v_raw, "showInList", __v_raw.showInList, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("showInList")) {
                return
            }
            val oldValue = __v_raw.showInList
            __v_raw.showInList = newValue
            _tRS(__v_raw, "showInList", oldValue, newValue)
        }
    /**
     * A Number like priority: a write of 3 over 2 stores 3 in the raw object and reports old 2 and
     * new 3 to _tRS.
     */
    override var steps: Number
        get() {
            return _tRG(__v_raw, "steps", __v_raw.steps, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("steps")) {
                return
            }
            val oldValue = __v_raw.steps
            __v_raw.steps = newValue
            _tRS(__v_raw, "steps", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = newValue
            _tRS(__v_raw, "type", oldValue, newValue)
        }
    override var videoLink: String
        get() {
            return _tRG(__v_raw, "videoLink", __v_raw.videoLink, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("videoLink")) {
                return
            }
            val oldValue = __v_raw.videoLink
            __v_raw.videoLink = newValue
            _tRS(__v_raw, "videoLink", oldValue, newValue)
        }
    override var showSuccessIcon: Boolean
        get() {
            return _tRG(__v_raw, "showSuccessIcon", __v_raw.showSuccessIcon, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("showSuccessIcon")) {
                return
            }
            val oldValue = __v_raw.showSuccessIcon
            __v_raw.showSuccessIcon = newValue
            _tRS(__v_raw, "showSuccessIcon", oldValue, newValue)
        }
    override var showIncorrectIcon: Boolean
        get() {
            return _tRG(__v_raw, "showIncorrectIcon", __v_raw.showIncorrectIcon, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("showIncorrectIcon")) {
                return
            }
            val oldValue = __v_raw.showIncorrectIcon
            __v_raw.showIncorrectIcon = newValue
            _tRS(__v_raw, "showIncorrectIcon", oldValue, newValue)
        }
    /**
     * Like the other fields, completed is stored on its own, so nothing here updates progress,
     * completeTime or ratio when it changes.
     */
    override var completed: Boolean
        get() {
            return _tRG(__v_raw, "completed", __v_raw.completed, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("completed")) {
                return
            }
            val oldValue = __v_raw.completed
            __v_raw.completed = newValue
            _tRS(__v_raw, "completed", oldValue, newValue)
        }
    override var progress: Number
        get() {
            return _tRG(__v_raw, "progress", __v_raw.progress, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("progress")) {
                return
            }
            val oldValue = __v_raw.progress
            __v_raw.progress = newValue
            _tRS(__v_raw, "progress", oldValue, newValue)
        }
    /**
     * Stored as a plain String and passed through unchanged in both directions.
     */
    override var completeTime: String
        get() {
            return _tRG(__v_raw, "completeTime", __v_raw.completeTime, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("completeTime")) {
                return
            }
            val oldValue = __v_raw.completeTime
            __v_raw.completeTime = newValue
            _tRS(__v_raw, "completeTime", oldValue, newValue)
        }
    /**
     * The last of the seventeen proxied fields; it matches the final constructor argument taken
     * from the raw object above.
     */
    override var ratio: Number
        get() {
            return _tRG(__v_raw, "ratio", __v_raw.ratio, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("ratio")) {
                return
            }
            val oldValue = __v_raw.ratio
            __v_raw.ratio = newValue
            // Reports the change under the key "ratio", with oldValue read before the raw object
            // was overwritten.
            _tRS(__v_raw, "ratio", oldValue, newValue)
        }
}
