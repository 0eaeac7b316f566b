/*
 * ReaderSdk keeps the app delegate built by initialize. Each manager accessor gets its SDK factory
 * from that delegate, so initialize must run before any of them.
 */
package com.squareup.sdk.reader

import android.app.Application
import com.squareup.RegisterAppDelegate
import com.squareup.sdk.reader.checkout.CheckoutManager
import com.squareup.sdk.reader.crm.CustomerCardManager
import com.squareup.sdk.reader.hardware.ReaderManager
import com.squareup.sdk.reader.internal.AppBootstrap

/** The Reader SDK: the app starts it in its `Application.onCreate`, then takes its managers. */
object ReaderSdk {
  private var bootstrap: AppBootstrap? = null

  @JvmStatic
  fun initialize(application: Application) {
    bootstrap = RegisterAppDelegate(application, ReaderSdkAppComponent::class.java).also { it.onCreate() }
  }

  @JvmStatic
  fun checkoutManager(): CheckoutManager = sdkFactory().checkoutManager()

  @JvmStatic
  fun readerManager(): ReaderManager = sdkFactory().readerManager()

  @JvmStatic
  fun customerCardManager(): CustomerCardManager = sdkFactory().customerCardManager()

  /**
   * Throws IllegalStateException if initialize has not run. Otherwise it asks the stored bootstrap
   * for its factory on every call.
   */
  private fun sdkFactory() = checkNotNull(bootstrap) { "ReaderSdk.initialize was not called." }.getSdkFactory()
}
