/*
 * Holds the card of a payment as an immutable value, with every field past brand and last four
 * digits defaulting to null. Card.Builder requires those two up front, and each setter records one
 * optional field and returns the builder for chaining. build then copies whatever was set. The
 * setters take non-null values only, so a field set once can be overwritten but not cleared back
 * to null through the builder.
 */
package com.squareup.sdk.reader2.payment

/** The card that paid, as the server reports it: its brand, last four digits and what else it knows. */
data class Card(
  val brand: Brand,
  val lastFourDigits: String,
  val expirationMonth: Int? = null,
  val expirationYear: Int? = null,
  val id: String? = null,
  val cardholderName: String? = null,
  val coBrand: CoBrand? = null,
  val bin: String? = null
) {
  class Builder(private val brand: Brand, private val lastFourDigits: String) {
    private var expirationMonth: Int? = null
    private var expirationYear: Int? = null
    private var id: String? = null
    private var cardholderName: String? = null
    private var coBrand: CoBrand? = null
    private var bin: String? = null

    fun expirationMonth(expirationMonth: Int) = apply { this.expirationMonth = expirationMonth }
    fun expirationYear(expirationYear: Int) = apply { this.expirationYear = expirationYear }
    fun id(id: String) = apply { this.id = id }
    fun cardholderName(cardholderName: String) = apply { this.cardholderName = cardholderName }
    fun coBrand(coBrand: CoBrand) = apply { this.coBrand = coBrand }
    fun bin(bin: String) = apply { this.bin = bin }

    /**
     * Each call makes a new Card from the values set so far, so setter calls after a build leave
     * Cards already built unchanged.
     */
    fun build(): Card =
      Card(brand, lastFourDigits, expirationMonth, expirationYear, id, cardholderName, coBrand, bin)
  }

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
    ALIPAY,
    SUICA,
    EFTPOS,
    FELICA,
    ID,
    INTERAC,
    SQUARE_CAPITAL_CARD,
    QUICPAY,
    CASH_APP
  }

  /** A buy-now-pay-later brand that the card also carries. */
  enum class CoBrand {
    /**
     * UNKNOWN is a value of its own and differs from a coBrand of null, which the builder leaves
     * when coBrand is never called.
     */
    UNKNOWN, AFTERPAY, CLEARPAY
  }
}
