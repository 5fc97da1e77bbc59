/*
 * Describes a course record as a Vue reactive object. content, id, mode, type and videoLink have
 * no default and must be supplied; every other field falls back to an empty string, zero or false.
 * Fields marked JsonNotNull cannot be null after JSON parsing. The fields from moduleCode down to
 * updateTime lack that mark.
 */
package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The flags default to false when omitted. The tutorial's blank course gives the module fields and
 * leaves the list fields at their defaults.
 */
open class Course (
	@JsonNotNull
    open var content:String,
	@JsonNotNull
    open var coverImageLink:String = "",
	@JsonNotNull
    open var groupName:String = "",
	@JsonNotNull
    open var id:String,
	@JsonNotNull
    open var mode:String,
	@JsonNotNull
    open var priority:Number = 0,
	@JsonNotNull
    open var showInList:Boolean = false,
	@JsonNotNull
    open var steps:Number = 0,
	@JsonNotNull
    open var title:String = "",
	@JsonNotNull
    open var type:String,
	@JsonNotNull
    open var videoLink:String,
	@JsonNotNull
    open var showSuccessIcon:Boolean = false,
	@JsonNotNull
    open var showIncorrectIcon:Boolean = false,

    @JsonNotNull
    open var completed: Boolean = false,

    @JsonNotNull
    open var progress: Number = 0,

    @JsonNotNull
    open var completeTime: String = "",

    @JsonNotNull
    open var ratio: Number = 0,
    open var moduleCode: String = "",
    open var cableType: String = "",
    open var sort: Number = 0,
    open var isLast: Boolean = false,
    open var moduleType: Number = 0,
    open var joint: String = "",
    open var statusBar: Boolean = false,
    open var showBack: Boolean = false,
    open var showLogo: Boolean = false,
    open var createTime: Number = 0,
    open var createBy: String = "",
    open var updateTime: Number = 0,

): UTSReactiveObject() {
    /**
     * Builds the reactive wrapper for this course by passing this instance and the readonly,
     * shallow and skip flags unchanged to CourseReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CourseReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
