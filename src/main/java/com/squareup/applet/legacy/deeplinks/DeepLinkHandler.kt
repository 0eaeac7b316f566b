package com.squareup.applet.legacy.deeplinks

import android.net.Uri

/** A legacy applet's handling of a deep link from outside the app. */
interface DeepLinkHandler {
  fun handleExternal(uri: Uri): DeepLinkResult
}
