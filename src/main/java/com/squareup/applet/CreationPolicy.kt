package com.squareup.applet

/** When an applet's workflow is created. */
enum class CreationPolicy {
  /** When the applet is first shown. */
  Normal,
}
