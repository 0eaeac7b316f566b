/*
 * Locates the test resources under ledger/ and reverses the JWE encryption, so tests can read back
 * what the code encrypted. The content key is unwrapped with the RSA private key, and then the
 * AES-GCM ciphertext is opened.
 */
package com.squareup.encryption

import java.io.File
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The test certificate (test resources' ledger/) that the tests encrypt for, and its private key. */
object TestJweKey {
  fun file(name: String) = File(TestJweKey::class.java.getResource("/ledger/$name")!!.toURI())

  /** Opens a compact JWE with the test certificate's private key. */
  fun decrypt(jwe: ByteArray): ByteArray {
    // A compact JWE is five base64url parts joined by dots, in this order.
    val (header, encryptedKey, iv, ciphertext, tag) = String(jwe).split(".")
    val decoder = Base64.getUrlDecoder()
    // Drops the PEM marker lines and joins the base64 body, which has to hold a PKCS#8 key.
    val pem = file("ledger_key.pem").readText().lines().filter { !it.startsWith("-----") }.joinToString("")
    val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
    val contentKey = Cipher.getInstance(JweEncryptor.RSA).run {
      init(Cipher.DECRYPT_MODE, privateKey, JweEncryptor.OAEP_SHA256)
      doFinal(decoder.decode(encryptedKey))
    }
    return Cipher.getInstance(JweEncryptor.AES).run {
      init(Cipher.DECRYPT_MODE, SecretKeySpec(contentKey, "AES"), GCMParameterSpec(128, decoder.decode(iv)))
      // The authenticated data is the header exactly as it appears in the token, still encoded.
      updateAAD(header.toByteArray())
      // The Java GCM cipher expects the tag appended to the ciphertext, and doFinal throws if the
      // tag does not verify.
      doFinal(decoder.decode(ciphertext) + decoder.decode(tag))
    }
  }
}
