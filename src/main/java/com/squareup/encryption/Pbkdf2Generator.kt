package com.squareup.encryption

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** Derives keys from passcodes with PBKDF2 (HMAC-SHA256). */
object Pbkdf2Generator {
  /** [keyLength] bytes derived from [passcode] and [salt] in [iterations] rounds. */
  @JvmStatic
  fun derive(passcode: String, salt: String, iterations: Int, keyLength: Int): ByteArray {
    val spec = PBEKeySpec(passcode.toCharArray(), salt.toByteArray(Charsets.UTF_8), iterations, keyLength * 8)
    try {
      return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    } finally {
      spec.clearPassword()
    }
  }
}
