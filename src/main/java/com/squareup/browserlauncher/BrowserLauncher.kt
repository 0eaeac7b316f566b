package com.squareup.browserlauncher

/** Opens links in the device's browser. */
interface BrowserLauncher {
  fun launchBrowser(url: String)
}
