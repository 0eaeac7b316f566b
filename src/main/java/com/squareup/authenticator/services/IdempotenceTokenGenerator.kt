package com.squareup.authenticator.services

import java.util.UUID
import javax.inject.Inject

/** Makes the key that lets the server see a resent request as the same request. */
class IdempotenceTokenGenerator @Inject constructor() {
  fun generate(): String = UUID.randomUUID().toString()
}
