/*
 * Holds one version record as a UTSObject with six required string properties, each copied from
 * the constructor and marked @JsonNotNull.
 */
package uni.UNI1940137

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Version(id: String, fileUrl: String, hash: String, name: String, notes: String, version: String) : UTSObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var fileUrl: String = fileUrl
    @JsonNotNull
    open var hash: String = hash
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var notes: String = notes
    @JsonNotNull
    open var version: String = version
}
