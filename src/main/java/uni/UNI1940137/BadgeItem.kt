/*
 * Holds one badge record as nine fields, each set by the single constructor and each marked
 * @JsonNotNull. __v_create wraps this instance in a BadgeItemReactiveObject, so reactive reads and
 * writes go through that wrapper while the values stay here.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_reference", "invisible_member")
open class BadgeItem : UTSReactiveObject {
    constructor(id: String, title: String, content: String, type: String, threshold: Number, remark: String, progress: Number, image: String, obtainTime: String) : super() {
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.threshold = threshold;
        this.remark = remark;
        this.progress = progress;
        this.image = image;
        this.obtainTime = obtainTime;
    }
    @JsonNotNull
    open var id: String;
    @JsonNotNull
    open var title: String;
    @JsonNotNull
    open var content: String;
    @JsonNotNull
    open var type: String;
    @JsonNotNull
    open var threshold: Number;
    @JsonNotNull
    open var remark: String;
    @JsonNotNull
    open var progress: Number;
    @JsonNotNull
    open var image: String;
    @JsonNotNull
    open var obtainTime: String;

    /**
     * The wrapper keeps this object as its raw target and takes the three flags unchanged, so one
     * plain item can back several wrappers with different flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BadgeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
