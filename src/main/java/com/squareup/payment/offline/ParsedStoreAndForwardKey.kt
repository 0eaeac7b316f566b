package com.squareup.payment.offline

/** The server's public key that offline payment data is encrypted for, as it was parsed. */
class ParsedStoreAndForwardKey
