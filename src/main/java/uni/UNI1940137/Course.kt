package uni.UNI1940137

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The flags default to false when omitted, but progress, completeTime and ratio have no defaults
 * and must always be given.
 */
class Course (
	@JsonNotNull
    var content:String,
	@JsonNotNull
    var coverImageLink:String,
	@JsonNotNull
    var groupName:String,
	@JsonNotNull
    var id:String,
	@JsonNotNull
    var mode:String,
	@JsonNotNull
    var priority:Number,
	@JsonNotNull
    var showInList:Boolean = false,
	@JsonNotNull
    var steps:Number,
	@JsonNotNull
    var title:String,
	@JsonNotNull
    var type:String,
	@JsonNotNull
    var videoLink:String,
	@JsonNotNull
    var showSuccessIcon:Boolean = false,
	@JsonNotNull
    var showIncorrectIcon:Boolean = false,

    @JsonNotNull
    var completed: Boolean = false,

    @JsonNotNull
    var progress: Number,

    @JsonNotNull
    var completeTime: String,

    @JsonNotNull
    var ratio: Number,

): UTSReactiveObject() {
    /**
     * Hook the reactive system calls to wrap this course. It passes this instance and the
     * readonly, shallow and skip flags to CourseReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CourseReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
