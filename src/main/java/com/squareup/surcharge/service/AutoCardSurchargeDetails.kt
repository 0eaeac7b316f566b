package com.squareup.surcharge.service

/**
 * The surcharge added automatically to card payments, if any.
 */
sealed class AutoCardSurchargeDetails {
  object NoAutoCardSurcharge : AutoCardSurchargeDetails()
}
