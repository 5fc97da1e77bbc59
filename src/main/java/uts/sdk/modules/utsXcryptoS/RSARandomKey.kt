/*
 * Holds an RSA key pair as public and private key strings.
 */
package uts.sdk.modules.utsXcryptoS

data class RSARandomKey(
	val publicKey: String,
	val privateKey: String
)
