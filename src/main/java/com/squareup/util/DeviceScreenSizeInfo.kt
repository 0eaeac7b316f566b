package com.squareup.util

/** The size class, orientation and size in pixels of the device's screen. */
data class DeviceScreenSizeInfo(
  val isPhone: Boolean,
  val isPortrait: Boolean,
  val isSmallTablet: Boolean,
  val isLargeTablet: Boolean,
  val isLandscapeExtraLargeTablet: Boolean,
  val isLandscapeLongTablet: Boolean,
  val isExtraLargeTablet: Boolean,
  val densityDpi: Int,
  val widthPx: Int
) {
  val isLandscape: Boolean
    get() = !isPortrait

  /** A phone, or a tablet under 10 inches (a small one) held upright. */
  val isPhoneOrPortraitLessThan10Inches: Boolean
    get() = isPhone || (isPortrait && isSmallTablet)
}
