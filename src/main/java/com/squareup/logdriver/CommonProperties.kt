package com.squareup.logdriver

/**
 * Properties sent with every log until they are cleared.
 */
interface CommonProperties {
  fun setCommonProperty(name: String, value: String)

  fun clearCommonProperty(name: String)
}
