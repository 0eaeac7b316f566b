/*
 * Builds a JWE encryptor for LedgerKey messages, returning null when the key certificate is
 * rejected.
 */
package com.squareup.checkoutflow.analytics.ledger

import com.squareup.encryption.JweEncryptor
import com.squareup.ledger.LedgerKey
import com.squareup.logging.RemoteLog
import java.security.cert.CertificateException
import javax.inject.Inject

class LedgerKeyProvider @Inject constructor() {
  fun createEncryptor(): JweEncryptor<LedgerKey>? {
    return try {
      // A new encryptor is built on each call; nothing is cached.
      JweEncryptor(LedgerKey, LedgerKey.ADAPTER)
    } catch (e: CertificateException) {
      RemoteLog.w(e, "Bad transaction ledger public key certificate")
      // Only a CertificateException becomes null; callers must handle it.
      null
    }
  }
}
