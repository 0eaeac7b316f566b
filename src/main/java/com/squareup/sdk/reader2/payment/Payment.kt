/*
 * Models a payment as one of two immutable kinds, online or offline. Each kind is made through its
 * own mutable Builder, whose build() hands the builder to a private constructor that copies the
 * builder fields into properties. buildUpon() goes the other way: it seeds a fresh builder from an
 * existing payment so a changed copy can be built. The shared base exposes the fields both kinds
 * carry, and callers branch with isOnlinePayment or isOfflinePayment before casting. Each kind
 * compares and hashes over the same set of its properties, so equal payments hash alike.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.payment.CardPaymentDetails.OfflineCardPaymentDetails
import com.squareup.sdk.reader2.payment.CardPaymentDetails.OnlineCardPaymentDetails
import java.util.Date

/**
 * Sealed, so the compiler can check a when over a Payment for exhaustiveness across its
 * subclasses.
 */
sealed class Payment {
  abstract val createdAt: Date

  abstract val updatedAt: Date

  abstract val amountMoney: Money

  abstract val tipMoney: Money

  /**
   * Stored, not derived from amountMoney and tipMoney here; the builders only seed it as their sum
   * when the builder is created, and buildUpon copies the stored value.
   */
  abstract val totalMoney: Money

  abstract val appFeeMoney: Money

  abstract val locationId: String

  abstract val orderId: String?

  abstract val referenceId: String?

  abstract val sourceType: SourceType

  abstract val cashDetails: CashPaymentDetails?

  abstract val externalDetails: ExternalPaymentDetails?

  fun isOnlinePayment(): Boolean = this is OnlinePayment

  fun isOfflinePayment(): Boolean = this is OfflinePayment

  /**
   * Unchecked cast: on an OfflinePayment it throws ClassCastException, so test isOnlinePayment
   * first.
   */
  fun asOnlinePayment(): OnlinePayment = this as OnlinePayment

  /**
   * Throws ClassCastException on an OnlinePayment; test isOfflinePayment first.
   */
  fun asOfflinePayment(): OfflinePayment = this as OfflinePayment

  /**
   * The primary constructor is private, so instances come only from Builder.build(); an online
   * payment always has an id, status and capabilities, with the rest optional.
   */
  class OnlinePayment private constructor(
    override val createdAt: Date,
    override val updatedAt: Date,
    override val locationId: String,
    override val amountMoney: Money,
    override val tipMoney: Money,
    override val totalMoney: Money,
    override val appFeeMoney: Money,
    override val orderId: String?,
    override val referenceId: String?,
    override val sourceType: SourceType,
    override val cashDetails: CashPaymentDetails?,
    override val externalDetails: ExternalPaymentDetails?,

    val id: String,
    val processingFee: List<PaymentProcessingFee>,
    val status: Status,
    val cardDetails: OnlineCardPaymentDetails?,
    val customerId: String?,
    val note: String?,
    val statementDescription: String?,
    val teamMemberId: String?,
    val capabilities: Capabilities,
    val receiptNumber: String?,
    val remainingBalance: Money?,
    val squareAccountDetails: SquareAccountDetails?,
  ) : Payment() {
    /**
     * Secondary constructor used by Builder.build(); processingFee receives the builder's own
     * list, not a copy.
     */
    private constructor(builder: Builder) : this(
      createdAt = builder.createdAt,
      updatedAt = builder.updatedAt,
      locationId = builder.locationId,
      amountMoney = builder.amountMoney,
      tipMoney = builder.tipMoney,
      totalMoney = builder.totalMoney,
      appFeeMoney = builder.appFeeMoney,
      orderId = builder.orderId,
      referenceId = builder.referenceId,
      sourceType = builder.sourceType,

      cashDetails = builder.cashDetails,
      externalDetails = builder.externalDetails,

      id = builder.id,
      processingFee = builder.processingFees,
      status = builder.status,
      cardDetails = builder.cardDetails,
      customerId = builder.customerId,
      note = builder.note,
      statementDescription = builder.statementDescription,
      teamMemberId = builder.teamMemberId,
      capabilities = builder.capabilities,
      receiptNumber = builder.receiptNumber,
      remainingBalance = builder.remainingBalance,
      squareAccountDetails = builder.squareAccountDetails,
    )

    fun buildUpon(): Builder {
      // Required fields go through the constructor, then the builder's defaults for tip, total and
      // app fee are overwritten with this payment's stored values, so the copy keeps them even
      // when total is not amount plus tip.
      val builder = Builder(id, amountMoney, status, locationId, sourceType)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .totalMoney(totalMoney)
        .tipMoney(tipMoney)
        .appFeeMoney(appFeeMoney)
        .capabilities(capabilities)
      // Fees are appended one at a time, in order, into the new builder's own list, so the new
      // builder does not share this payment's list.
      processingFee.forEach { builder.addProcessingFee(it) }
      // cardDetails() also forces sourceType to CARD, so a payment that has card details is
      // rebuilt with CARD whatever its stored sourceType was.
      cardDetails?.let { builder.cardDetails(it) }
      // Optional values are set only when present because setters such as orderId take non-null
      // arguments; skipping a null leaves the builder default of null, which matches this payment.
      orderId?.let { builder.orderId(it) }
      referenceId?.let { builder.referenceId(it) }
      customerId?.let { builder.customerId(it) }
      note?.let { builder.note(it) }
      statementDescription?.let { builder.statementDescription(it) }
      receiptNumber?.let { builder.receiptNumber(it) }
      teamMemberId?.let { builder.teamMemberId(it) }
      remainingBalance?.let { builder.remainingBalance(it) }
      cashDetails?.let { builder.cashDetails(it) }
      externalDetails?.let { builder.externalDetails(it) }
      squareAccountDetails?.let { builder.squareAccountDetails(it) }
      return builder
    }

    override fun toString(): String {
      return "OnlinePayment(" +
          "id='$id', " +
          "createdAt=$createdAt, " +
          "updatedAt=$updatedAt, " +
          "amountMoney=$amountMoney, " +
          "tipMoney=$tipMoney, " +
          "totalMoney=$totalMoney, " +
          "appFeeMoney=$appFeeMoney, " +
          "processingFee=$processingFee, " +
          "status=$status, " +
          "sourceType=$sourceType, " +
          "cardDetails=$cardDetails, " +
          "locationId='$locationId', " +
          "orderId=$orderId, " +
          "referenceId=$referenceId, " +
          "customerId=$customerId, " +
          "note=$note, " +
          "statementDescription=$statementDescription, " +
          "capabilities=$capabilities, " +
          "receiptNumber=$receiptNumber, " +
          "teamMemberId=$teamMemberId, " +
          "remainingBalance=$remainingBalance, " +
          "cashDetails=$cashDetails, " +
          "externalPaymentDetails=$externalDetails, " +
          "squareAccountDetails=$squareAccountDetails)"
    }

    /**
     * Matches on exact runtime class, so an OnlinePayment never equals an OfflinePayment, then
     * compares every property and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      // The cast cannot fail after the javaClass check above.
      other as OnlinePayment

      if (id != other.id) return false
      if (createdAt != other.createdAt) return false
      if (updatedAt != other.updatedAt) return false
      if (amountMoney != other.amountMoney) return false
      if (tipMoney != other.tipMoney) return false
      if (totalMoney != other.totalMoney) return false
      if (appFeeMoney != other.appFeeMoney) return false
      // List equality is order-sensitive: the same fees in a different order make two payments
      // unequal.
      if (processingFee != other.processingFee) return false
      if (status != other.status) return false
      if (sourceType != other.sourceType) return false
      if (cardDetails != other.cardDetails) return false
      if (locationId != other.locationId) return false
      if (orderId != other.orderId) return false
      if (referenceId != other.referenceId) return false
      if (customerId != other.customerId) return false
      if (note != other.note) return false
      if (statementDescription != other.statementDescription) return false
      if (capabilities != other.capabilities) return false
      if (receiptNumber != other.receiptNumber) return false
      if (teamMemberId != other.teamMemberId) return false
      if (remainingBalance != other.remainingBalance) return false
      if (cashDetails != other.cashDetails) return false
      if (externalDetails != other.externalDetails) return false
      if (squareAccountDetails != other.squareAccountDetails) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds the same properties equals compares, each step multiplying by 31 and adding the next
      // hash, with null adding 0; e.g. if id hashes to 1 and createdAt to 2, the result after this
      // line's next step is 31 * 1 + 2 = 33. Int overflow wraps.
      var result = id.hashCode()
      result = 31 * result + createdAt.hashCode()
      result = 31 * result + updatedAt.hashCode()
      result = 31 * result + amountMoney.hashCode()
      result = 31 * result + tipMoney.hashCode()
      result = 31 * result + totalMoney.hashCode()
      result = 31 * result + appFeeMoney.hashCode()
      result = 31 * result + processingFee.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + sourceType.hashCode()
      result = 31 * result + (cardDetails?.hashCode() ?: 0)
      result = 31 * result + locationId.hashCode()
      result = 31 * result + (orderId?.hashCode() ?: 0)
      result = 31 * result + (referenceId?.hashCode() ?: 0)
      result = 31 * result + (customerId?.hashCode() ?: 0)
      result = 31 * result + (note?.hashCode() ?: 0)
      result = 31 * result + (statementDescription?.hashCode() ?: 0)
      result = 31 * result + capabilities.hashCode()
      result = 31 * result + (receiptNumber?.hashCode() ?: 0)
      result = 31 * result + (teamMemberId?.hashCode() ?: 0)
      result = 31 * result + (remainingBalance?.hashCode() ?: 0)
      result = 31 * result + (cashDetails?.hashCode() ?: 0)
      result = 31 * result + (externalDetails?.hashCode() ?: 0)
      result = 31 * result + (squareAccountDetails?.hashCode() ?: 0)
      return result
    }

    /**
     * The constructor is internal, so code outside this module gets an OnlinePayment builder only
     * through buildUpon on an existing payment.
     */
    class Builder internal constructor(
      internal var id: String,
      internal var amountMoney: Money,
      internal var status: Status,
      internal var locationId: String,
      internal var sourceType: SourceType,
    ) {
      /**
       * Defaults to the time the builder is created, not the time build() runs.
       */
      internal var createdAt: Date = Date()
      internal var updatedAt: Date = Date()

      internal var tipMoney: Money = Money(0, amountMoney.currencyCode)
      /**
       * Computed once from the initial amount and a zero tip, e.g. an amount of 1500 gives a total
       * of 1500 in the same currency; later amount() or tipMoney() calls leave it unchanged, so
       * set totalMoney explicitly when they change.
       */
      internal var totalMoney: Money = Money(
        amountMoney.amount + tipMoney.amount,
        amountMoney.currencyCode
      )
      internal var appFeeMoney: Money = Money(0, amountMoney.currencyCode)
      /**
       * Starts empty and is handed to every payment this builder builds without copying.
       */
      internal var processingFees: MutableList<PaymentProcessingFee> = mutableListOf()

      /**
       * Empty set, so both canEditTip checks return false until capabilities() is called.
       */
      internal var capabilities: Capabilities = Capabilities(emptySet())

      internal var orderId: String? = null
      internal var referenceId: String? = null
      internal var cardDetails: OnlineCardPaymentDetails? = null
      internal var customerId: String? = null
      internal var note: String? = null
      internal var statementDescription: String? = null
      internal var receiptNumber: String? = null
      internal var teamMemberId: String? = null
      internal var remainingBalance: Money? = null
      internal var cashDetails: CashPaymentDetails? = null
      internal var externalDetails: ExternalPaymentDetails? = null
      internal var squareAccountDetails: SquareAccountDetails? = null

      fun id(id: String): Builder = apply { this.id = id }
      fun amount(amountMoney: Money): Builder = apply { this.amountMoney = amountMoney }
      fun status(status: Status): Builder = apply { this.status = status }
      /**
       * Setting card details also switches sourceType to CARD, replacing the value from the
       * constructor or an earlier call.
       */
      fun cardDetails(cardDetails: OnlineCardPaymentDetails): Builder = apply {
        this.cardDetails = cardDetails
        sourceType = SourceType.CARD
      }

      fun locationId(locationId: String): Builder = apply { this.locationId = locationId }
      fun createdAt(createdAt: Date): Builder = apply { this.createdAt = createdAt }
      fun updatedAt(updatedAt: Date): Builder = apply { this.updatedAt = updatedAt }
      fun tipMoney(tipMoney: Money): Builder = apply { this.tipMoney = tipMoney }
      fun totalMoney(totalMoney: Money): Builder = apply { this.totalMoney = totalMoney }
      fun appFeeMoney(appFeeMoney: Money): Builder = apply { this.appFeeMoney = appFeeMoney }
      /**
       * Appends rather than replaces; adding the same fee twice keeps both entries.
       */
      fun addProcessingFee(processingFee: PaymentProcessingFee): Builder = apply {
        processingFees.add(processingFee)
      }

      /**
       * Takes a non-null String, so once set, orderId cannot be cleared through the builder;
       * statementDescription, receiptNumber, teamMemberId and remainingBalance accept null and can
       * be cleared.
       */
      fun orderId(orderId: String): Builder = apply { this.orderId = orderId }
      fun referenceId(referenceId: String): Builder = apply { this.referenceId = referenceId }
      fun customerId(customerId: String): Builder = apply { this.customerId = customerId }
      fun note(note: String): Builder = apply { this.note = note }
      fun statementDescription(statementDescription: String?): Builder = apply {
        this.statementDescription = statementDescription
      }

      fun capabilities(capabilities: Capabilities): Builder = apply {
        this.capabilities = capabilities
      }

      fun receiptNumber(receiptNumber: String?): Builder = apply {
        this.receiptNumber = receiptNumber
      }

      fun teamMemberId(teamMemberId: String?): Builder = apply {
        this.teamMemberId = teamMemberId
      }

      fun remainingBalance(remainingBalance: Money?): Builder = apply {
        this.remainingBalance = remainingBalance
      }

      fun cashDetails(cashDetails: CashPaymentDetails): Builder = apply {
        this.cashDetails = cashDetails
      }

      fun externalDetails(externalDetails: ExternalPaymentDetails): Builder = apply {
        this.externalDetails = externalDetails
      }

      fun squareAccountDetails(squareAccountDetails: SquareAccountDetails): Builder = apply {
        this.squareAccountDetails = squareAccountDetails
      }

      /**
       * Each call makes a new payment from the current builder state; payments built from the same
       * builder share its processingFees list.
       */
      fun build(): OnlinePayment = OnlinePayment(this)
    }
  }

  /**
   * Used only by OnlinePayment; offline payments track OfflineStatus instead.
   */
  enum class Status {
    APPROVED, COMPLETED, CANCELED, FAILED, UNKNOWN
  }

  /**
   * Holds capability names as plain strings; checks are exact, case-sensitive set lookups. For
   * example, Capabilities(setOf("EDIT_TIP_AMOUNT_UP")) gives canEditTipUp() true and
   * canEditTipDown() false. As a data class, equality follows the set contents.
   */
  data class Capabilities(
    val allCapabilities: Set<String>,
  ) {

    fun canEditTipUp(): Boolean = allCapabilities.contains(EDIT_TIP_AMOUNT_UP)

    fun canEditTipDown(): Boolean = allCapabilities.contains(EDIT_TIP_AMOUNT_DOWN)

    /**
     * EDIT_AMOUNT_UP and EDIT_AMOUNT_DOWN have no accessor here; test them with
     * allCapabilities.contains.
     */
    companion object {
      const val EDIT_TIP_AMOUNT_UP = "EDIT_TIP_AMOUNT_UP"
      const val EDIT_TIP_AMOUNT_DOWN = "EDIT_TIP_AMOUNT_DOWN"

      const val EDIT_AMOUNT_UP = "EDIT_AMOUNT_UP"
      const val EDIT_AMOUNT_DOWN = "EDIT_AMOUNT_DOWN"
    }
  }

  /**
   * Carries a required localId and a nullable id, unlike OnlinePayment whose id is required; it
   * has no processing fees, capabilities or customer fields.
   */
  class OfflinePayment private constructor(
    override val createdAt: Date,
    override val updatedAt: Date,
    override val amountMoney: Money,
    override val tipMoney: Money,
    override val totalMoney: Money,
    override val appFeeMoney: Money,
    override val locationId: String,
    override val orderId: String?,
    override val referenceId: String?,
    override val sourceType: SourceType,

    override val cashDetails: CashPaymentDetails?,
    override val externalDetails: ExternalPaymentDetails?,

    val localId: String,
    val id: String?,
    val status: OfflineStatus,
    val cardDetails: OfflineCardPaymentDetails?,
  ) : Payment() {
    /**
     * Secondary constructor used by Builder.build(); it copies only the fields OfflinePayment
     * declares.
     */
    private constructor(builder: Builder) : this(
      createdAt = builder.createdAt,
      updatedAt = builder.updatedAt,
      amountMoney = builder.amountMoney,
      tipMoney = builder.tipMoney,
      totalMoney = builder.totalMoney,
      appFeeMoney = builder.appFeeMoney,
      locationId = builder.locationId,
      orderId = builder.orderId,
      referenceId = builder.referenceId,
      sourceType = builder.sourceType,

      cashDetails = builder.cashDetails,
      externalDetails = builder.externalDetails,

      localId = builder.localId,
      id = builder.id,
      status = builder.status,
      cardDetails = builder.cardDetails
    )

    fun buildUpon(): Builder {
      // localId fills the builder's first parameter; the nullable id is copied afterwards, and
      // only when present.
      val builder = Builder(localId, amountMoney, status, locationId, sourceType)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .totalMoney(totalMoney)
        .tipMoney(tipMoney)
        .appFeeMoney(appFeeMoney)
      id?.let { builder.id(it) }
      // The offline builder's cardDetails() does not touch sourceType, so the stored sourceType
      // passes through unchanged.
      cardDetails?.let { builder.cardDetails(it) }
      orderId?.let { builder.orderId(it) }
      referenceId?.let { builder.referenceId(it) }
      cashDetails?.let { builder.cashDetails(it) }
      externalDetails?.let { builder.externalDetails(it) }
      return builder
    }

    override fun toString(): String {
      return "OfflinePayment(" +
          "localId='$localId', " +
          "id=$id, " +
          "createdAt=$createdAt, " +
          "updatedAt=$updatedAt, " +
          "amountMoney=$amountMoney, " +
          "tipMoney=$tipMoney, " +
          "totalMoney=$totalMoney, " +
          "appFeeMoney=$appFeeMoney, " +
          "locationId='$locationId', " +
          "orderId=$orderId, " +
          "referenceId=$referenceId, " +
          "cashDetails=$cashDetails, " +
          "status=$status, " +
          "cardDetails=$cardDetails)"
    }

    /**
     * Exact class match first, then each of the sixteen properties; both localId and id are
     * compared, so two records with the same localId but different ids are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as OfflinePayment

      if (localId != other.localId) return false
      if (id != other.id) return false
      if (createdAt != other.createdAt) return false
      if (updatedAt != other.updatedAt) return false
      if (amountMoney != other.amountMoney) return false
      if (tipMoney != other.tipMoney) return false
      if (totalMoney != other.totalMoney) return false
      if (appFeeMoney != other.appFeeMoney) return false
      if (locationId != other.locationId) return false
      if (orderId != other.orderId) return false
      if (referenceId != other.referenceId) return false
      if (cashDetails != other.cashDetails) return false
      if (externalDetails != other.externalDetails) return false
      if (sourceType != other.sourceType) return false
      if (status != other.status) return false
      if (cardDetails != other.cardDetails) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds the same sixteen properties equals compares, in the same order, with null adding 0,
      // so equal offline payments hash alike.
      var result = localId.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + createdAt.hashCode()
      result = 31 * result + updatedAt.hashCode()
      result = 31 * result + amountMoney.hashCode()
      result = 31 * result + tipMoney.hashCode()
      result = 31 * result + totalMoney.hashCode()
      result = 31 * result + appFeeMoney.hashCode()
      result = 31 * result + locationId.hashCode()
      result = 31 * result + (orderId?.hashCode() ?: 0)
      result = 31 * result + (referenceId?.hashCode() ?: 0)
      result = 31 * result + (cashDetails?.hashCode() ?: 0)
      result = 31 * result + (externalDetails?.hashCode() ?: 0)
      result = 31 * result + sourceType.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + (cardDetails?.hashCode() ?: 0)
      return result
    }

    /**
     * Unlike the online builder, this constructor is public, so a new offline payment can be
     * started directly with a localId, amount, status, location and source type.
     */
    class Builder(internal var localId: String, internal var amountMoney: Money, internal var status: OfflineStatus, internal var locationId: String, internal var sourceType: SourceType) {
      internal var createdAt: Date = Date()
      internal var updatedAt: Date = Date()
      /**
       * Tip and app fee default to zero in the amount's currency.
       */
      internal var tipMoney: Money = Money(0, amountMoney.currencyCode)
      /**
       * Computed once at builder creation, e.g. an amount of 2000 gives a total of 2000; later
       * amount() or tipMoney() calls do not update it.
       */
      internal var totalMoney: Money = Money(amountMoney.amount + tipMoney.amount, amountMoney.currencyCode)
      internal var appFeeMoney: Money = Money(0, amountMoney.currencyCode)

      internal var id: String? = null
      internal var cardDetails: OfflineCardPaymentDetails? = null

      internal var orderId: String? = null
      internal var referenceId: String? = null
      internal var customerId: String? = null
      internal var note: String? = null
      internal var statementDescription: String? = null
      internal var teamMemberId: String? = null

      internal var cashDetails: CashPaymentDetails? = null
      internal var externalDetails: ExternalPaymentDetails? = null

      fun localId(id: String) = apply { this.localId = id }
      /**
       * Accepts null, so the id can be cleared as well as set.
       */
      fun id(id: String?) = apply { this.id = id }
      fun amount(amountMoney: Money) = apply { this.amountMoney = amountMoney }
      fun status(status: OfflineStatus) = apply { this.status = status }
      fun cardDetails(cardDetails: OfflineCardPaymentDetails) = apply { this.cardDetails = cardDetails }
      fun locationId(locationId: String) = apply { this.locationId = locationId }
      fun createdAt(createdAt: Date) = apply { this.createdAt = createdAt }
      fun updatedAt(updatedAt: Date) = apply { this.updatedAt = updatedAt }
      fun tipMoney(tipMoney: Money) = apply { this.tipMoney = tipMoney }
      fun totalMoney(totalMoney: Money) = apply { this.totalMoney = totalMoney }
      fun appFeeMoney(appFeeMoney: Money) = apply { this.appFeeMoney = appFeeMoney }

      /**
       * Both accept null, so these can be cleared, unlike the online builder's orderId and
       * referenceId.
       */
      fun orderId(orderId: String?) = apply { this.orderId = orderId }
      fun referenceId(referenceId: String?) = apply { this.referenceId = referenceId }
      fun cashDetails(cashDetails: CashPaymentDetails) = apply { this.cashDetails = cashDetails }
      fun externalDetails(externalDetails: ExternalPaymentDetails) = apply { this.externalDetails = externalDetails }

      /**
       * Each call makes a new OfflinePayment from the builder's current state; the builder can
       * keep being changed afterwards.
       */
      fun build(): OfflinePayment {
        return OfflinePayment(this)
      }
    }
  }

  /**
   * Used only by OfflinePayment and its builder.
   */
  enum class OfflineStatus {
    QUEUED, UPLOADED, FAILED_TO_UPLOAD, FAILED_TO_PROCESS, PROCESSED
  }

  /**
   * CARD is also set automatically by OnlinePayment.Builder.cardDetails().
   */
  enum class SourceType {
    CARD, CASH, EXTERNAL, WALLET, BANK_ACCOUNT, CARD_ON_FILE, SQUARE_ACCOUNT,
  }
}
