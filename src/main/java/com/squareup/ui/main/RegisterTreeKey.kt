package com.squareup.ui.main

import com.squareup.analytics.RegisterViewName
import com.squareup.container.ContainerTreeKey
import com.squareup.eventstream.v2.AppEvent

/** The key of a screen in the register's tree of screens. */
abstract class RegisterTreeKey : ContainerTreeKey() {
  /** The screen's name in the navigation log; [RegisterViewName.UNKNOWN] logs it by its class. */
  open val analyticsName: RegisterViewName get() = RegisterViewName.UNKNOWN

  /** An event logged besides the navigation to this screen (named [screenName]), or null. */
  open fun getAnalyticsEvent(screenName: String): AppEvent? = null
}
