package com.squareup.analytics.common

import java.util.UUID

/**
 * An id made once per run of the app's process.
 */
object ProcessUniqueId {
  private val uniqueId = UUID.randomUUID().toString()

  @JvmStatic fun getUniqueId(): String = uniqueId
}
