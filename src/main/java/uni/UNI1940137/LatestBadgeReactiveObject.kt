/*
 * Gives a LatestBadge reactive field access. Reads of title and obtainTime go through _tRG with
 * the wrapper's readonly and shallow flags. Writes are gated by __v_canSet, change the wrapped
 * badge and are then reported to _tRS with the old value. Clones share the same badge.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LatestBadgeReactiveObject: LatestBadge, io.dcloud.uniapp.vue.IUTSReactive<LatestBadge> {
    override var __v_raw: LatestBadge;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: LatestBadge, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.obtainTime) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags differ between clones. The underlying LatestBadge is the same instance, so a
     * change made through one clone is seen by all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LatestBadgeReactiveObject {
        return LatestBadgeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused write leaves obtainTime and title unchanged and sends no change to _tRS.
            if (!this.__v_canSet("title")) {
                return;
            }
            // Capturing the previous title before the assignment lets _tRS compare the old value
            // with the new one.
            var old = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS(this.__v_raw, "title", old, value);
        }
    override var obtainTime: String?
        get() {
            return _tRG(this.__v_raw, "obtainTime", this.__v_raw.obtainTime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("obtainTime")) {
                return;
            }
            var old = this.__v_raw.obtainTime;
            this.__v_raw.obtainTime = value;
            _tRS(this.__v_raw, "obtainTime", old, value);
        }
}
