/*
 * Sends the encrypted jump command to a device and checks its decrypted reply. bootloaderJump only
 * delegates to jump. jump builds the message, encrypts it with the phone nonce and sends it.
 * received decrypts the reply with the nonce of the left or right device and returns the validity
 * check.
 */
package uni.UNI1940137

import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

@Suppress("invisible_reference", "invisible_member")
open class BootLoaderJump private constructor() {
    companion object {
        /**
         * The constructor is private, so this is the only instance, and all three top-level
         * getters below return it.
         */
        val instance: BootLoaderJump = BootLoaderJump();
    }
    open fun bootloaderJump(mcuType: Number, deviceId: String) {
        jump(mcuType, deviceId);
    }
    open fun jump(mcuType: Number, deviceId: String) {
        console.log(deviceId + "跳转", mcuType);
        val message = cryptoManager.generateJumpMessage(mcuType);
        val encryptedData = cryptoManager.encryptData(message, cryptoManager.phoneNonce);
        // An mcuType equal to 16 selects JUMPCY, and any other value, such as 17, selects JUMPST.
        val msgType = if (numberEquals(mcuType, 16)) "JUMPCY" else "JUMPST";
        messageSender.sendMessage(deviceId, msgType, encryptedData);
    }
    open fun received(data: Uint8Array, deviceId: String): Boolean {
        // Any id other than the left device's id uses the right device nonce, not only the right
        // device's own id.
        val nonce = if (deviceId == getLeftDeviceId()) getLeftDeviceNonce() as Uint8Array else getRightDeviceNonce() as Uint8Array;
        val decryptedData = cryptoManager.decryptData(data, nonce);
        if (checkMessageValid(decryptedData, 0)) {
            return true;
        }
        return false;
    }
}

// The shared instance under the names its callers use.
val default__BootLoaderJump: BootLoaderJump get() = BootLoaderJump.instance
val bootLoaderJump: BootLoaderJump get() = BootLoaderJump.instance
val otaJumper: BootLoaderJump get() = BootLoaderJump.instance
