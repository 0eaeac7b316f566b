/*
 * Builds RealOrderHubAnalytics for Dagger from four providers: Analytics, Locale, Gson and
 * ConnectivityMonitor. create wraps the providers into a factory. get resolves each provider and
 * hands the values to newInstance, which calls the constructor directly.
 */
package com.squareup.orderhub.analytics

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.connectivity.ConnectivityMonitor
import dagger.internal.Factory
import java.util.Locale
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealOrderHubAnalytics_Factory(
  private val analytics: Provider<Analytics>,
  private val locale: Provider<@JvmSuppressWildcards Locale>,
  private val gson: Provider<Gson>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>
) : Factory<RealOrderHubAnalytics> {
  /**
   * Each provider is called on every get and nothing is cached, so every call returns a new
   * RealOrderHubAnalytics.
   */
  override fun get(): RealOrderHubAnalytics = newInstance(analytics.get(), locale.get(), gson.get(), connectivityMonitor.get())

  companion object {
    @JvmStatic fun create(
      analytics: Provider<Analytics>,
      locale: Provider<Locale>,
      gson: Provider<Gson>,
      connectivityMonitor: Provider<ConnectivityMonitor>
    ): RealOrderHubAnalytics_Factory = RealOrderHubAnalytics_Factory(analytics, locale, gson, connectivityMonitor)

    @JvmStatic fun newInstance(
      analytics: Analytics,
      locale: Locale,
      gson: Gson,
      connectivityMonitor: ConnectivityMonitor
    ): RealOrderHubAnalytics = RealOrderHubAnalytics(analytics, locale, gson, connectivityMonitor)
  }
}
