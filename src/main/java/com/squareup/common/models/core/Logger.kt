package com.squareup.common.models.core

/**
 * Where the engines write what they did.
 */
interface Logger {
  fun info(message: String)

  companion object {
    fun defaultInstance(): Logger = object : Logger {
      private val logger = java.util.logging.Logger.getLogger("com.squareup")

      override fun info(message: String) = logger.info(message)
    }
  }
}
