/*
 * Holds card details in a Kotlin data class, so equals, hashCode and copy cover all nine
 * properties; card_brand and last_4 have non-null defaults.
 */
package com.squareup.protos.connect.v2.resources

/** A payment card, as the payments server describes it. */
data class Card(
  val card_brand: Brand = Brand.OTHER_BRAND,
  val last_4: String = "",
  val exp_month: Long? = null,
  val exp_year: Long? = null,
  val id: String? = null,
  val cardholder_name: String? = null,
  val card_co_brand: CoBrand? = null,
  val bin: String? = null,
  val pan_sequence_number: String? = null
) {
  /**
   * Constants carry no numbers, so ordinals follow declaration order; inserting one shifts later
   * ones.
   */
  enum class Brand {
    OTHER_BRAND,
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DISCOVER_DINERS,
    EBT,
    JCB,
    CHINA_UNIONPAY,
    SQUARE_GIFT_CARD,
    EFTPOS,
    FELICA,
    INTERAC,
    SQUARE_CAPITAL_CARD
  }

  enum class CoBrand {
    UNKNOWN,
    AFTERPAY,
    CLEARPAY
  }
}
