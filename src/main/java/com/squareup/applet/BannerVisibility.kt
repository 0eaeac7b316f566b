package com.squareup.applet

/** Whether an [AppletBanner] shows, and with which texts. */
sealed class BannerVisibility {
  data object HideBanner : BannerVisibility()

  data class ShowBanner(val title: String, val subtitle: String) : BannerVisibility()
}
