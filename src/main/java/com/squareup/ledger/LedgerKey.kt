package com.squareup.ledger

import com.squareup.encryption.CryptoKeyAdapter
import java.io.File
import java.security.cert.CertificateException

/**
 * The public key of the transaction-ledger service, that ledger entries are encrypted for. Its X.509
 * certificate is read from the file that the system property [CERTIFICATE_PROPERTY] names.
 */
object LedgerKey {
  const val CERTIFICATE_PROPERTY = "transaction.ledger.certificate"

  @JvmField val ADAPTER = object : CryptoKeyAdapter<LedgerKey> {
    override fun getKeyId(context: LedgerKey) = "transaction_ledger"

    override fun isExpired(context: LedgerKey) = false

    override fun getRawKey(context: LedgerKey): ByteArray {
      val path = System.getProperty(CERTIFICATE_PROPERTY)
          ?: throw CertificateException("No transaction ledger certificate: $CERTIFICATE_PROPERTY is not set")
      return runCatching { File(path).readBytes() }.getOrElse { throw CertificateException(it) }
    }
  }
}
