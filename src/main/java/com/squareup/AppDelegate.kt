package com.squareup

/** The app's start and its services, that the application hands its calls to. */
interface AppDelegate {
  fun onCreate()

  /** Uptime in milliseconds when the app's process started. */
  fun getProcessStartupUptime(): Long

  object Locator {
    private val SERVICE_NAME = AppDelegate::class.java.name

    /** True for the name under which the delegate gives itself as a system service. */
    @JvmStatic
    fun isAppDelegateService(name: String): Boolean = name == SERVICE_NAME
  }
}
