/*
 * Carries a required message string and an optional course list.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class CourseListResponse (
	@JsonNotNull
	var msg: String,
	var data: UTSArray<Course>? = null
): UTSObject()
