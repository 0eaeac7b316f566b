package com.squareup.applet.legacy

/** A legacy applet: it opens on a screen history of its own, and names its intent screen extra. */
abstract class HistoryFactoryLegacyApplet {
  /** The intent extra that opens this applet's screens. */
  abstract fun getIntentScreenExtra(): String
}
