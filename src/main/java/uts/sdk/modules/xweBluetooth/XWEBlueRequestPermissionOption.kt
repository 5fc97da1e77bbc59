/*
 * Holds an optional list of permission strings and an optional callback that receives a MegOption.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class XWEBlueRequestPermissionOption (
	open var permission: UTSArray<String>? = null,
	open var callback: ((options: MegOption) -> Unit)? = null,
) : UTSObject()
