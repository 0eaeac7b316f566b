package com.squareup.util

import java.lang.reflect.Proxy

object Objects {
  /**
   * An instance of the interface [type] each of whose methods throws
   * [UnsupportedOperationException] with [message]: a binding that no caller may use.
   */
  @JvmStatic
  fun <T> allMethodsThrowUnsupportedOperation(type: Class<T>, message: String?): T =
    type.cast(
      Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ ->
        throw UnsupportedOperationException(message)
      }
    )
}

/** [Objects.allMethodsThrowUnsupportedOperation], as the callers that import it by name call it. */
fun <T> allMethodsThrowUnsupportedOperation(type: Class<T>, message: String?): T =
  Objects.allMethodsThrowUnsupportedOperation(type, message)
