/*
 * Describes how a card paid, in one of two shapes: online details, which carry a Status and the
 * server's fields, and offline details, which carry only the card and its entry method. Both
 * expose card and entryMethod through the abstract members, so a caller can read those without
 * checking the subclass. Online details are usually made through their Builder, which requires
 * status, entry method and card and leaves every other field null until its setter is called. The
 * remaining balance is a private constructor property that is read through
 * getRemainingBalanceAmountMoney.
 */
package com.squareup.sdk.reader2.payment

/** How a card paid: the card and how it was read, with the server's details when online. */
sealed class CardPaymentDetails {
  /**
   * Both subclasses override these with constructor properties, so any CardPaymentDetails has a
   * card and an entry method.
   */
  abstract val card: Card
  abstract val entryMethod: EntryMethod

  /**
   * As a data class it compares, hashes and prints every constructor property, the private
   * remainingBalanceAmountMoney included, so two details that differ only in balance are unequal.
   */
  data class OnlineCardPaymentDetails(
    val status: Status,
    override val entryMethod: EntryMethod,
    override val card: Card,
    val authorizationCode: String?,
    val applicationId: String?,
    val applicationName: String?,
    val applicationCounter: String?,
    val panSequenceNumber: Long?,
    val verificationMethod: VerificationMethod?,
    val verificationResults: VerificationResult?,
    val accountType: AccountType?,
    private val remainingBalanceAmountMoney: Money?,
    val felicaSprwdId: String?
  ) : CardPaymentDetails() {
    /** What is left on a prepaid or gift card after this payment, when the server says. */
    fun getRemainingBalanceAmountMoney(): Money? = remainingBalanceAmountMoney

    /**
     * status, entryMethod and card are fixed when the builder is made; the setters below fill the
     * optional fields.
     */
    class Builder(
      private val status: Status,
      private val entryMethod: EntryMethod,
      private val card: Card
    ) {
      private var authorizationCode: String? = null
      private var applicationId: String? = null
      private var applicationName: String? = null
      private var applicationCounter: String? = null
      private var panSequenceNumber: Long? = null
      private var verificationMethod: VerificationMethod? = null
      private var verificationResults: VerificationResult? = null
      private var accountType: AccountType? = null
      private var remainingBalanceAmountMoney: Money? = null
      private var felicaSprwdId: String? = null

      fun authorizationCode(code: String) = apply { authorizationCode = code }
      fun applicationId(id: String) = apply { applicationId = id }
      fun applicationName(name: String) = apply { applicationName = name }
      fun applicationCounter(counter: String) = apply { applicationCounter = counter }
      fun panSequenceNumber(number: Long) = apply { panSequenceNumber = number }
      /**
       * verificationMethod, verificationResults and accountType accept null, unlike the other
       * setters, so a nullable value can be passed straight through and a null clears an earlier
       * value.
       */
      fun verificationMethod(method: VerificationMethod?) = apply { verificationMethod = method }
      fun verificationResults(result: VerificationResult?) = apply { verificationResults = result }
      fun accountType(type: AccountType?) = apply { accountType = type }
      fun remainingBalanceAmountMoney(money: Money) = apply { remainingBalanceAmountMoney = money }
      fun felicaSprwdId(id: String) = apply { felicaSprwdId = id }

      /**
       * Arguments go by position, and authorizationCode, applicationId, applicationName and
       * applicationCounter are all String?, so reordering the constructor would still compile but
       * would swap these values.
       */
      fun build() = OnlineCardPaymentDetails(
        status, entryMethod, card, authorizationCode, applicationId, applicationName,
        applicationCounter, panSequenceNumber, verificationMethod, verificationResults,
        accountType, remainingBalanceAmountMoney, felicaSprwdId
      )
    }
  }

  /** A card payment taken offline, before any server has seen it. */
  data class OfflineCardPaymentDetails(
    override val card: Card,
    override val entryMethod: EntryMethod
  ) : CardPaymentDetails()

  enum class Status {
    AUTHORIZED, CAPTURED, VOIDED, FAILED
  }

  enum class EntryMethod {
    KEYED, SWIPED, EMV, ON_FILE, CONTACTLESS
  }

  enum class VerificationMethod {
    PIN, SIGNATURE, PIN_AND_SIGNATURE, ON_DEVICE, NONE
  }

  enum class VerificationResult {
    SUCCESS, FAILURE, UNKNOWN
  }

  enum class AccountType {
    CREDIT, DEBIT, SAVINGS, CHECKING
  }
}
