package com.squareup.payment.offline

import com.squareup.encryption.JweEncryptor

/** Keeps the server's public key that offline (store-and-forward) card data is encrypted with. */
interface QueueBertPublicKeyManager {
  /** Encrypts for the key kept now; null when no key is kept. */
  fun getEncryptor(): JweEncryptor<ParsedStoreAndForwardKey>?
}
