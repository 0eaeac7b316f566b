package com.squareup.applet.legacy.deeplinks

enum class DeepLinkStatus {
  /** The link belongs to the handler's applet. */
  KNOWN,
  UNRECOGNIZED,
}
