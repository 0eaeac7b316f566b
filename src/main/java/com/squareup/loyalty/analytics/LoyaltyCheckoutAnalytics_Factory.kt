/*
 * Creates LoyaltyCheckoutAnalytics objects for Dagger. The factory holds one provider for each
 * constructor argument. Each get() asks all three providers again and passes their values to
 * newInstance, which calls the constructor, so every call yields a new LoyaltyCheckoutAnalytics.
 * create only wraps the providers. newInstance bypasses them for callers that already have the
 * values.
 */
package com.squareup.loyalty.analytics

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.loyalty.LoyaltySettings
import dagger.internal.Factory
import javax.inject.Provider

public class LoyaltyCheckoutAnalytics_Factory(
  private val analytics: Provider<Analytics>,
  private val gson: Provider<Gson>,
  private val loyaltySettings: Provider<LoyaltySettings>,
) : Factory<LoyaltyCheckoutAnalytics> {
  public override fun `get`(): LoyaltyCheckoutAnalytics {
    // The argument order must match the constructor: analytics, gson, loyaltySettings.
    return newInstance(analytics.get(), gson.get(), loyaltySettings.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      gson: Provider<Gson>,
      loyaltySettings: Provider<LoyaltySettings>,
    ): LoyaltyCheckoutAnalytics_Factory =
        LoyaltyCheckoutAnalytics_Factory(analytics, gson, loyaltySettings)

    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      gson: Gson,
      loyaltySettings: LoyaltySettings,
    ): LoyaltyCheckoutAnalytics = LoyaltyCheckoutAnalytics(analytics, gson, loyaltySettings)
  }
}
