// Stand-in for the outside uni-app x crypto plugin xCryptoS (not in the repo): the two AES calls that
// CryptoHelper.kt makes, on javax.crypto, AES-128/CBC/PKCS#7 as the Java half's Helper.CryptoHelper chose.
package uts.sdk.modules.xCryptoS

import io.dcloud.uts.Uint8Array
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private fun crypt(mode: Int, key: Uint8Array, data: Uint8Array, iv: Uint8Array): Uint8Array {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(mode, SecretKeySpec(key.bytes, "AES"), IvParameterSpec(iv.bytes))
    return Uint8Array(cipher.doFinal(data.bytes))
}

fun aesEncrypt2(key: Uint8Array, data: Uint8Array, iv: Uint8Array): Uint8Array = crypt(Cipher.ENCRYPT_MODE, key, data, iv)

fun aesDecrypt2(key: Uint8Array, data: Uint8Array, iv: Uint8Array): Uint8Array = crypt(Cipher.DECRYPT_MODE, key, data, iv)
