/*
 * Lists the tender kinds a checkout can use and gives three ways to turn each one into a logging
 * string. Each mapping falls back to the enum name, lowercased or unchanged, for kinds it doesn't
 * list.
 */
package com.squareup.log.fastcheckout

import java.util.Locale

interface CheckoutInformationEvent {
  enum class TenderType {
    CARD,
    CARD_NP,
    CASH,
    OTHER,
    NO_SALE,
    ZERO_AMOUNT,
    SPLIT,
    INVOICE,
    ON_FILE,
    EMONEY,
    EMONEY_CHECK_BALANCE,
    CASH_APP,
    PAYPAY,
    HOUSE_ACCOUNT,
    PRE_AUTH_CARD,
    NONE;

    /**
     * CARD and CARD_NP get hyphenated labels. Others lowercase, e.g. CASH_APP gives "cash_app",
     * and Locale.US keeps that independent of the device locale.
     */
    fun dashedCardLoggingName(): String {
      return when (this) {
        CARD -> "card - CP"
        CARD_NP -> "card - CNP"
        else -> name.lowercase(Locale.US)
      }
    }

    /**
     * CASH_APP, PAYPAY, PRE_AUTH_CARD and NONE aren't listed, so they log lowercased, e.g.
     * "paypay".
     */
    fun fullNameForLogging(): String {
      return when (this) {
        CARD -> "Card - CP"
        CARD_NP -> "Card - NP"
        CASH -> "Cash"
        INVOICE -> "Invoice"
        NO_SALE -> "No Sale"
        ON_FILE -> "Card On File"
        OTHER -> "Other"
        SPLIT -> "Split Tender"
        ZERO_AMOUNT -> "Zero Amount"
        EMONEY -> "Emoney"
        EMONEY_CHECK_BALANCE -> "Emoney Check Balance"
        HOUSE_ACCOUNT -> "House Account"
        else -> name.lowercase(Locale.US)
      }
    }

    /**
     * Folds CARD_NP into "CARD" so card-not-present and card-present share one name.
     */
    fun simpleName(): String {
      return if (this == CARD_NP) {
        "CARD"
      } else {
        name
      }
    }
  }
}
