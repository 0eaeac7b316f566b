package com.squareup.applet.legacy.deeplinks

/** What a [DeepLinkHandler] made of a link. */
data class DeepLinkResult(val status: DeepLinkStatus)
