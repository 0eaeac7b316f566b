package com.squareup.container

/** A value that describes itself for the logs. The default is its class's simple name. */
interface Loggable {
  fun toLogString(): String = javaClass.simpleName
}

/** How [value] is named in the logs: its own log string when it is [Loggable], else its class. */
fun getLogString(value: Any?): String = when (value) {
  null -> "null"
  is Loggable -> value.toLogString()
  else -> value.javaClass.simpleName
}

/** [getLogString] of this value. */
val Any?.logString: String
  @JvmName("logStringOf") get() = getLogString(this)
