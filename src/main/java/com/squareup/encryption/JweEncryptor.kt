/*
 * Encrypts one payload per compute call into a compact JWE for a fixed key. The certificate is
 * parsed once at construction, so a bad certificate fails there; withAdditionalHeaders makes a new
 * encryptor rather than changing this one.
 */
package com.squareup.encryption

import java.io.ByteArrayInputStream
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.cert.CertificateFactory
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Encrypts data for the public key that [key] stands for, as a JSON Web Encryption in compact form
 * (RFC 7516): a fresh AES-256-GCM content key, wrapped with RSA-OAEP-256, with the key's id and
 * [additionalHeaders] in the protected header. Reading the key's certificate throws
 * [java.security.cert.CertificateException] when it can't be parsed.
 */
class JweEncryptor<K>(
  private val key: K,
  private val keyAdapter: CryptoKeyAdapter<K>,
  private val additionalHeaders: Map<String, String> = emptyMap()
) {
  private val publicKey: PublicKey = CertificateFactory.getInstance("X.509")
      .generateCertificate(ByteArrayInputStream(keyAdapter.getRawKey(key)))
      .publicKey

  val isExpired: Boolean
    get() = keyAdapter.isExpired(key)

  /**
   * Headers of the same name in headers replace those already held.
   */
  fun withAdditionalHeaders(headers: Map<String, String>): JweEncryptor<K> =
    JweEncryptor(key, keyAdapter, additionalHeaders + headers)

  fun compute(plaintext: ByteArray): CryptoResult<K> {
    val header = buildJsonObject {
      put("alg", JsonPrimitive("RSA-OAEP-256"))
      put("enc", JsonPrimitive("A256GCM"))
      put("kid", JsonPrimitive(keyAdapter.getKeyId(key)))
      additionalHeaders.forEach { (name, value) -> put(name, JsonPrimitive(value)) }
    }
    // The encoded header doubles as the GCM additional data, so a header changed after encryption
    // fails the tag check on decryption.
    val encodedHeader = BASE64.encodeToString(header.toString().toByteArray(Charsets.UTF_8))
    // A fresh 32-byte (256-bit) content key and 12-byte IV for each call, as A256GCM expects.
    val contentKey = ByteArray(32).also(random::nextBytes)
    val iv = ByteArray(12).also(random::nextBytes)
    val encryptedKey = Cipher.getInstance(RSA).run {
      init(Cipher.ENCRYPT_MODE, publicKey, OAEP_SHA256)
      doFinal(contentKey)
    }
    val sealed = Cipher.getInstance(AES).run {
      init(Cipher.ENCRYPT_MODE, SecretKeySpec(contentKey, "AES"), GCMParameterSpec(TAG_BITS, iv))
      updateAAD(encodedHeader.toByteArray(Charsets.US_ASCII))
      doFinal(plaintext)
    }
    // Java's GCM appends the 16-byte tag to the ciphertext; a 100-byte plaintext seals to 116
    // bytes and the tag starts at 100.
    val tagStart = sealed.size - TAG_BITS / 8
    // Five base64url parts joined by dots: header, wrapped key, IV, ciphertext, tag.
    val jwe = listOf(
        encryptedKey, iv, sealed.copyOfRange(0, tagStart), sealed.copyOfRange(tagStart, sealed.size)
    ).joinToString(".", prefix = "$encodedHeader.") { BASE64.encodeToString(it) }
    return CryptoResult(jwe.toByteArray(Charsets.US_ASCII), key)
  }

  companion object {
    const val RSA = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    const val AES = "AES/GCM/NoPadding"
    const val TAG_BITS = 128
    /**
     * Given explicitly so that MGF1 also uses SHA-256, as RSA-OAEP-256 requires.
     */
    val OAEP_SHA256 = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
    private val BASE64 = Base64.getUrlEncoder().withoutPadding()
    private val random = SecureRandom()
  }
}
