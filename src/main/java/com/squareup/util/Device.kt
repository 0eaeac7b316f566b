package com.squareup.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the code asks about the device it runs on.
 */
interface Device {
  /** Whether the screen is large enough to count as a tablet's. */
  val isTablet: Boolean

  /** The screen's size class, as it changes (a window can be resized). */
  val screenSize: StateFlow<ScreenSize>

  /** [screenSize]'s value now. */
  val currentScreenSize: ScreenSize
    get() = screenSize.value

  data class ScreenSize(val isTablet: Boolean) {
    /** Whether the screen shows a list beside its detail, as a tablet's does. */
    val isMasterDetail: Boolean
      get() = isTablet
  }

  /** Whether the device is a phone, or a tablet smaller than 10 inches held upright. */
  val isPhoneOrPortraitLessThan10Inches: Boolean

  fun isPhone(): Boolean = !isTablet

  /** Whether the screen is held upright. */
  fun isPortrait(): Boolean
}

/**
 * [Device] as Android's configuration describes it: a tablet's smallest width is 600dp or more.
 */
class AndroidDevice(private val resources: android.content.res.Resources) : Device {
  override val isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600

  override val screenSize: StateFlow<Device.ScreenSize>
    get() = MutableStateFlow(Device.ScreenSize(isTablet))

  // A 10-inch tablet's smallest width is 720dp or more.
  override val isPhoneOrPortraitLessThan10Inches: Boolean
    get() = !isTablet || resources.configuration.let {
      it.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT && it.smallestScreenWidthDp < 720
    }

  override fun isPortrait(): Boolean =
    resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
}
