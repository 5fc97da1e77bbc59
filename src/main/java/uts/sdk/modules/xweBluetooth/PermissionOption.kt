/*
 * Argument for isPermission: which single check to run and where its MegOption goes.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PermissionOption (
    @JsonNotNull
    var permission: String,
    var callback: ((option: MegOption) -> Unit)? = null,
) : UTSObject() {
}
