package com.squareup.surcharge.service

import com.squareup.util.Percentage

/**
 * The surcharge added automatically to card payments, if any.
 */
sealed class AutoCardSurchargeDetails {
  object NoAutoCardSurcharge : AutoCardSurchargeDetails()

  /** A surcharge of [percentage] percent. */
  data class AutoCardSurcharge(val percentage: Percentage) : AutoCardSurchargeDetails()
}
