package com.squareup.applet

import android.net.Uri

/**
 * Props given to an applet workflow: its [AppletSession] and, for deep links, the [Uri].
 */
sealed class AppletProps {
  abstract val appletSession: AppletSession

  /**
   * Used when the applet is opened from a deep link; uri is the link to handle.
   */
  data class DeepLinkProps(
    override val appletSession: AppletSession,
    val uri: Uri
  ) : AppletProps()

  data class NormalProps(
    override val appletSession: AppletSession
  ) : AppletProps()
}
