package com.squareup.applet.deeplinks

import android.net.Uri

/** Tells whether a deep link belongs to an applet. */
interface DeepLinkMatcher {
  fun matches(uri: Uri): Boolean
}
