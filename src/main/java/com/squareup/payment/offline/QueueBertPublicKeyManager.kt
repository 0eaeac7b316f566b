package com.squareup.payment.offline

/** Keeps the server's public key that offline (store-and-forward) card data is encrypted with. */
interface QueueBertPublicKeyManager
