/*
 * Holds one user record as a UTSObject: each constructor argument is copied into a mutable open
 * property of the same name, and every property is marked @JsonNotNull.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * forceUpdateEnabled defaults to false but comes before required parameters, so a caller can leave
 * it out only by passing the later arguments by name; isBeginTutDone, the last one, can simply be
 * omitted.
 */
open class Users(id: String, email: String, lastLogin: String, registerTime: String, forceUpdateEnabled: Boolean = false, selectedShoe: String, name: String, assignFirmware: String, phone: String, avatar: String, gender: String, height: String, weight: String, shoeSize: String, systemRole: String, birthday: String, isBeginTutDone: Boolean = false) : UTSObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var email: String = email
    @JsonNotNull
    open var lastLogin: String = lastLogin
    @JsonNotNull
    open var registerTime: String = registerTime
    @JsonNotNull
    open var forceUpdateEnabled: Boolean = forceUpdateEnabled
    @JsonNotNull
    open var selectedShoe: String = selectedShoe
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var assignFirmware: String = assignFirmware
    @JsonNotNull
    open var phone: String = phone
    @JsonNotNull
    open var avatar: String = avatar
    @JsonNotNull
    open var gender: String = gender
    @JsonNotNull
    open var height: String = height
    @JsonNotNull
    open var weight: String = weight
    @JsonNotNull
    open var shoeSize: String = shoeSize
    @JsonNotNull
    open var systemRole: String = systemRole
    @JsonNotNull
    open var birthday: String = birthday
    @JsonNotNull
    open var isBeginTutDone: Boolean = isBeginTutDone
}
