package com.squareup.crm.cardonfile.collect

import androidx.annotation.StringRes
import com.squareup.CountryCode
import com.squareup.sdk.reader.api.R

/** What card on file tells the customer in a country: the consent that they give. */
class CardOnFileConfiguration(
  @StringRes val giftCardAuthorizationConsentTextId: Int,
  @StringRes val paymentCardAuthorizationConsentTextId: Int
) {
  companion object {
    fun getCardOnFileConfiguration(countryCode: CountryCode): CardOnFileConfiguration = when (countryCode) {
      CountryCode.US -> CardOnFileConfiguration(
        R.string.cof_seller_collect_gift_card_consent_body_us, R.string.cof_seller_collect_payment_card_consent_body_us
      )
      CountryCode.CA -> CardOnFileConfiguration(
        R.string.cof_seller_collect_gift_card_consent_body_ca, R.string.cof_seller_collect_payment_card_consent_body_ca
      )
      CountryCode.AU -> CardOnFileConfiguration(
        R.string.cof_seller_collect_gift_card_consent_body_au, R.string.cof_seller_collect_payment_card_consent_body_au
      )
      else -> CardOnFileConfiguration(
        R.string.cof_seller_collect_gift_card_consent_body_default,
        R.string.cof_seller_collect_payment_card_consent_body_default
      )
    }
  }
}

/** How the card form is shown: over the whole screen, or over part of it. */
enum class CollectPaymentMethodInfoModalMode { FULL_SCREEN_MODAL, PARTIAL_SCREEN_MODAL }
