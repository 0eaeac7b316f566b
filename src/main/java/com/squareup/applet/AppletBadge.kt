package com.squareup.applet

/** The badge shown on an applet's entry. */
sealed class AppletBadge {
  /** No badge. */
  data object None : AppletBadge()
}
