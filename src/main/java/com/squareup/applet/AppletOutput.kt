package com.squareup.applet

/**
 * Output propagated from the root of the Applet workflow tree.
 */
sealed class AppletOutput {
  /**
   * The only output an applet workflow emits; it reports that the applet closed.
   */
  data object AppletClosed : AppletOutput()
}
