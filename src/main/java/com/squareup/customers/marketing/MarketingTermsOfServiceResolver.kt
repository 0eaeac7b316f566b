/*
 * Gives, from one set of marketing terms and the buyer's locale, the copy for email marketing and
 * for behavior tracking; either lookup may yield null.
 */
package com.squareup.customers.marketing

import com.squareup.server.account.status.MarketingTermsOfService
import java.util.Locale

/** Picks the marketing consent copy for the buyer's language. */
interface MarketingTermsOfServiceResolver {
  fun getEmailMarketingCopy(
    termsOfService: MarketingTermsOfService,
    buyerLocale: Locale
  ): MarketingTermsOfService.Copy?

  fun getBehaviorTrackingCopy(
    termsOfService: MarketingTermsOfService,
    buyerLocale: Locale
  ): MarketingTermsOfService.Copy?
}
