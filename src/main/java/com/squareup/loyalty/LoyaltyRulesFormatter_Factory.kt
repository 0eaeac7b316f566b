/*
 * Builds LoyaltyRulesFormatter objects for Dagger: the factory keeps one Provider per constructor
 * argument, and get() resolves all three and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.squareup.loyalty

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import dagger.internal.Factory
import javax.inject.Provider

class LoyaltyRulesFormatter_Factory(
  private val loyaltySettings: Provider<LoyaltySettings>,
  private val pointsTermsFormatter: Provider<PointsTermsFormatter>,
  private val moneyFormatter: Provider<Formatter<Money>>
) : Factory<LoyaltyRulesFormatter> {
  /**
   * Resolves the providers on each call and keeps no result, so every call builds a new formatter
   * from whatever the providers supply at that moment.
   */
  override fun get(): LoyaltyRulesFormatter =
      newInstance(loyaltySettings.get(), pointsTermsFormatter.get(), moneyFormatter.get())

  companion object {
    @JvmStatic
    fun create(
      loyaltySettings: Provider<LoyaltySettings>,
      pointsTermsFormatter: Provider<PointsTermsFormatter>,
      moneyFormatter: Provider<Formatter<Money>>
    ): LoyaltyRulesFormatter_Factory =
        LoyaltyRulesFormatter_Factory(
            loyaltySettings, pointsTermsFormatter, moneyFormatter
        )

    @JvmStatic
    fun newInstance(
      loyaltySettings: LoyaltySettings,
      pointsTermsFormatter: PointsTermsFormatter,
      moneyFormatter: Formatter<Money>
    ): LoyaltyRulesFormatter =
        LoyaltyRulesFormatter(
            loyaltySettings, pointsTermsFormatter, moneyFormatter
        )
  }
}
