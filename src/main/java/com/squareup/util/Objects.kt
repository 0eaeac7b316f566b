package com.squareup.util

import java.lang.reflect.Proxy

object Objects {
  /** Whether [value]'s class is marked with [annotation]. */
  @JvmStatic fun isAnnotated(value: Any, annotation: Class<out Annotation>): Boolean =
    value.javaClass.isAnnotationPresent(annotation)

  @JvmStatic fun equal(a: Any?, b: Any?): Boolean = a == b

  /** One hash of all [values], nulls included. */
  @JvmStatic fun hashCode(vararg values: Any?): Int = values.contentHashCode()

  /** The class name of [value] without its package, nested classes joined by dots: "Outer.Inner". */
  @JvmStatic fun getHumanClassName(value: Any): String =
    value.javaClass.name.substringAfterLast('.').replace('$', '.')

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

  /** The same for the interface [T], each method throwing with [errorMessage]. */
  inline fun <reified T : Any> allMethodsThrowUnsupportedOperation(errorMessage: String? = null): T =
    allMethodsThrowUnsupportedOperation(T::class.java, errorMessage)
}

/** [Objects.allMethodsThrowUnsupportedOperation], as the callers that import it by name call it. */
fun <T> allMethodsThrowUnsupportedOperation(type: Class<T>, message: String?): T =
  Objects.allMethodsThrowUnsupportedOperation(type, message)

/** [Objects.allMethodsThrowUnsupportedOperation] for the interface [T]. */
inline fun <reified T : Any> allMethodsThrowUnsupportedOperation(errorMessage: String? = null): T =
  Objects.allMethodsThrowUnsupportedOperation(T::class.java, errorMessage)
