/*
 * Declares the state a checkout transaction exposes: its order and cart items, the keypad entry,
 * taxes, discounts, surcharges and auto gratuity, the payment or invoice being taken, open
 * tickets, customer and card data, and signature and receipt choices. Observers are reached
 * through Rx relays. Two PublishRelays deliver a value only to the subscribers present when it is
 * sent. One BehaviorRelay replays its latest value to each new subscriber. The only member with a
 * body is lastEmployeeAttribution, and it reads order, so an implementation's order property also
 * backs that lookup.
 */
package com.squareup.payment

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.CardInfo
import com.squareup.checkout.CartItem
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.checkout.Surcharge
import com.squareup.checkout.Tax
import com.squareup.checkoutflow.datamodels.payment.CardOptionEnabled
import com.squareup.checkoutflow.datamodels.payment.PaymentConfig
import com.squareup.checkoutflow.settings.tip.TipSettings
import com.squareup.payment.tender.TenderFactory
import com.squareup.permissions.EmployeeInfo
import com.squareup.protos.client.Employee
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Carts
import com.squareup.protos.client.bills.DefaultEmployeeAttributionResolver
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.tickets.Ticket
import com.squareup.protos.common.Money
import com.squareup.resource.selection.AppointmentItemConfigurationInfo
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.surcharge.service.AutoCardSurchargeDetails
import com.squareup.taxes.taxengine.PreloadedTaxObjects
import com.squareup.tickets.OpenTicket
import com.squareup.transactioncartchangeevents.OrderEntryEvents
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.Unit
import shadow.com.squareup.Card

interface TransactionState {
  fun isEmpty(): Boolean
  /**
   * A PublishRelay never completes or errors and does not replay, so a subscriber attached after a
   * Boolean is sent never sees that value.
   */
  val transactionResetRelay: PublishRelay<Boolean>
  var apiClientId: String?
  val customerInstrumentDetails: List<Cart.FeatureDetails.InstrumentDetails>
  val appointmentDetails: Cart.FeatureDetails.AppointmentsDetails?
  val appointmentItemConfigurationInfo: AppointmentItemConfigurationInfo?
  fun startTerminalApiTransaction(cart: Cart, contact: Contact, onOrderCreated: Consumer<Order>)
  fun startAppointmentsTransaction(
    appointmentDetails: Cart.FeatureDetails.AppointmentsDetails,
    appointmentItemConfigurationInfo: AppointmentItemConfigurationInfo,
    contact: Contact
  )

  /**
   * The three start*BillPayment methods return the BillPayment they produce, whereas
   * startTerminalApiTransaction and startAppointmentsTransaction return Unit and hand back an
   * Order only through the Consumer callback.
   */
  fun startSingleTenderBillPaymentWithCardSurcharge(): BillPayment
  fun startSingleTenderBillPaymentWithoutCardSurcharge(): BillPayment
  fun startSplitTenderBillPayment(): BillPayment
  /**
   * Nullable, so readers must handle the case where no captured amount has been recorded.
   */
  var lastCapturedAmount: Money?
  var lostPayment: Boolean
  val tenderIdPair: IdPair?
  fun canStillNameCart(): Boolean
  /**
   * This property and the canStillNameCart() function can share a name because the property
   * compiles to getCanStillNameCart/setCanStillNameCart; setCanRenameCart is a third setter-style
   * member taking the same Boolean.
   */
  var canStillNameCart: Boolean
  var tipSettings: TipSettings?
  fun setEmployee(employeeInfo: EmployeeInfo?)
  val hasEmployee: Boolean
  fun hasPayment(): Boolean
  val payment: Payment
  fun hasBillPayment(): Boolean
  fun hasSplitTenderBillPayment(): Boolean
  fun hasSplitTenderBillPaymentWithAtLeastOneTender(): Boolean
  fun requirePayment(): Payment
  fun requireBillPayment(): BillPayment
  fun hasAtLeastOneModifier(): Boolean
  fun isFullyComped(): Boolean
  fun isComped(): Boolean
  /**
   * Amounts come back as raw Long values keyed by String id, with no currency attached, unlike the
   * Money-typed members of this interface.
   */
  fun getOrderAdjustmentAmountsByIdForItemization(item: CartItem): Map<String, Long>
  fun hasServiceCharges(): Boolean
  fun getTaxesThatApplyToSurcharge(surcharge: Surcharge): List<Tax>
  /**
   * The taxed item is given back as the return value, so callers that need the result should use
   * what this returns.
   */
  fun applyTaxes(item: CartItem, taxes: Collection<Tax>): CartItem
  fun merchantCanAlwaysSkipSignature(): Boolean
  fun merchantIsAllowedToSkipSignaturesForSmallPayments(): Boolean
  /**
   * A bare Long, not Money, so it carries no currency of its own.
   */
  fun accountStatusSignatureThreshold(): Long
  fun merchantAlwaysSkipSignature(): Boolean
  fun merchantOptedInToSkipSignaturesForSmallPayments(): Boolean
  fun getAmountWithoutTax(amount: Money): Money
  var receiptScreenStrategy: Transaction.ReceiptScreenStrategy
  fun resetReceiptScreenStrategy()
  /**
   * Unlike receiptScreenStrategy, this strategy may be null and has no reset member paired with
   * it.
   */
  var signatureStrategy: Transaction.SignatureStrategy?
  fun forceAlwaysSkipSignatures(): Boolean
  fun hasReceiptForLastPayment(): Boolean
  fun requireReceiptForLastPayment(): PaymentReceipt?
  fun shouldSkipReceipt(): Boolean
  fun captureLocalPaymentAndCreateReceipt()
  fun captureLocalPaymentAndResetInSellerFlow()
  fun checkDiscounts()
  fun assertNoPayment()
  fun endCurrentTenderAndCreateReceipt()
  fun cardOption(): CardOptionEnabled
  fun assertSameUser()
  fun cardOptionShouldBeEnabled(): Boolean
  fun upcomingPaymentExpectedToCoverRemainingAmount(): Boolean
  fun clearOrderDetails()
  fun saveGrandTotalToDisplayOnBuyerDisconnect()
  fun getAmountToDisplayOnBuyerDisplayDisconnect(successfulPayment: Boolean): Money
  fun performNoSalePaymentAndReset(tenderFactory: TenderFactory)
  /**
   * A setter and getter function pair rather than a property, so Kotlin callers must use the
   * function names instead of property syntax.
   */
  fun setTaxEngineDisabledForTransaction(isDisabled: Boolean)
  fun isTaxEngineDisabledForTransaction(): Boolean
  /**
   * The map holds at most one list of cart items per String key, and a list may hold several
   * items.
   */
  fun pushCombo(comboData: Order.ComboData, cartItemsPerSlot: Map<String, List<CartItem>>)
  fun pushItem(item: CartItem)
  fun ensurePaymentOrderTicketNameUpToDate()
  fun updateCurrentTicketBeforeReset()
  fun deleteCurrentTicketAndReset()
  fun unlockCurrentTicketAndReset()
  fun eligibleForReset(): Boolean
  /**
   * Needs both the terminal's IdPair and a Ticket close reason; there is no overload that fills
   * either in.
   */
  fun closeCurrentTicketBeforeReset(
    terminalIdPair: IdPair,
    closeReason: Ticket.CloseEvent.CloseReason
  )

  fun buildOrderForTicket(ticket: OpenTicket): Order
  fun buildOrderForTicketWithoutLockingItems(ticket: OpenTicket): Order
  val appliedDiscounts: Map<String, Discount>
  val appliedTaxes: Map<String, Tax>
  fun catalogDiscountMayApplyAtCartScope(catalogId: String): Boolean
  fun hasDiscountAppliedToAllItems(catalogDiscountId: String): Boolean
  val addedCouponsAndCartScopeDiscounts: Map<String, Discount>
  val addedCouponsAndCartScopeDiscountEvents: Map<String, Itemization.Event>
  /**
   * Elements here are non-null, unlike nextAvailableTaxRules further down, whose elements may be
   * null.
   */
  val availableTaxRules: List<OrderTaxRule>
  fun candidateTaxesForApplication(): Map<String, Tax>
  val availableTaxes: List<Tax>
  fun hasDiscounts(): Boolean
  fun hasExactlyOneDiscount(): Boolean
  fun hasNonCompDiscounts(): Boolean
  fun shouldShowDiscountRow(): Boolean
  fun shouldShowTaxRow(): Boolean
  fun shouldShowPreTaxAutoGratuityRow(): Boolean
  fun shouldShowPostTaxAutoGratuityRow(): Boolean
  fun shouldShowIncludesTaxes(): Boolean
  fun shouldShowTaxOff(): Boolean
  /**
   * Writable directly as well as through preserveCustomerOnNextReset(), so either path can set
   * this flag.
   */
  var shouldPreserveCustomerOnNextReset: Boolean

  fun preserveCustomerOnNextReset()

  fun isTaxDisabledForItem(
    item: CartItem,
    tax: Tax
  ): Boolean

  fun hasDiningOption(): Boolean
  fun getCurrentDiningOption(): DiningOption?
  val diningOptionName: String?
  fun hasTicket(): Boolean
  fun isOfflineTransactionLimitExceeded(): Boolean
  fun requiresSynchronousAuthorization(): Boolean
  val order: Order

  @Deprecated("Use order/getOrder instead. This should only be used in exceptional cases.")
  fun hasOrder(): Boolean
  /**
   * Non-null and mutable: an assignment replaces the whole OrderDetails proto, and a null value
   * cannot be stored.
   */
  var orderDetails: Cart.FeatureDetails.OrderDetails
  fun hasUncapturedAuth(): Boolean
  val apportionedSurcharges: Map<String, Surcharge>
  val apportionedCartLevelServiceCharges: Map<String, Surcharge>
  fun buildCartProtoForTicket(): Cart?
  fun isTakingPaymentFromAppointment(): Boolean
  fun getUnappliedDiscountsThatCanBeAppliedToOnlyOneItem(): List<Discount>
  fun hasUnappliedDiscountsThatCanBeAppliedToOnlyOneItem(): Boolean

  // Resolved from the order's appointment cart proto.
  fun lastEmployeeAttribution(
    type: DefaultEmployeeAttributionResolver.EmployeeAttributionItemType
  ): Itemization.EmployeeAttribution? =
    Carts.lastEmployeeAttribution(order.cartProtoForAppointment, type)

  /**
   * A Long, so the split count is not limited to the Int range.
   */
  var numSplitsTotal: Long
  var allowSplitTender: Boolean
  fun splitTenderSupported(): Boolean
  /**
   * The latest Observable is replayed to each new subscriber; subscribers must flatten or switch
   * into it to receive the Unit events, since the relay itself only carries Observables.
   */
  val orderCustomerChanged: BehaviorRelay<Observable<Unit>>
  var paymentConfig: PaymentConfig
  fun hasBlocklistedTaxes(): Boolean
  var ignoreTransactionLimits: Boolean

  /**
   * Returns null when no details match the given token.
   */
  fun getInstrumentDetails(instrumentToken: String): Cart.FeatureDetails.InstrumentDetails?

  val transactionMinimum: Long
  val transactionMaximum: Long
  /**
   * These three predicates are declared independently; nothing in this interface ties
   * paymentIsWithinRange to the other two, so each must be read on its own.
   */
  fun paymentIsWithinRange(): Boolean
  fun paymentIsAboveMaximum(): Boolean
  fun paymentIsBelowMinimum(): Boolean
  /**
   * The name is required and the note may be null.
   */
  fun setOpenTicketNameAndNote(
    openTicketName: String,
    openTicketNote: String?
  )
  fun isSCAEnabled(): Boolean

  fun startedWithChargeButton(): Boolean
  fun setStartedWithChargeButton(startedWithChargeButton: Boolean)
  /**
   * Coexists with startedWithChargeButton() and setStartedWithChargeButton because this property
   * compiles to getStartedFromChargeButton/setStartedFromChargeButton.
   */
  var startedFromChargeButton: Boolean

  fun startInvoiceTransaction(
    invoice: InvoiceDisplayDetails,
    contact: Contact,
    isFinalPayment: Boolean
  )

  fun isTakingPaymentFromInvoice(): Boolean
  fun startInvoicePayment(): InvoicePayment
  fun requireInvoicePayment(): InvoicePayment
  fun hasInvoicePayment(): Boolean
  fun requireInvoiceId(): String

  val unsavedVoidedItems: List<CartItem>
  val unlockedItemCount: Int
  fun hasNonLockedItems(): Boolean
  fun hasLockedAndNonLockedItems(): Boolean
  val ticketId: String
  fun asAuthPayment(): RequiresAuthorization
  fun requireAuthPayment(): RequiresAuthorization
  fun requireSignedPayment(): AcceptsSignature
  fun requireTippingPayment(): AcceptsTips

  fun hasLostPayment(): Boolean
  fun asInvoicePayment(): InvoicePayment
  fun asBillPayment(): BillPayment
  /**
   * Items are addressed by list index, so the index must match the current item order when this is
   * called; sendItem uses the same scheme.
   */
  fun fireItem(
    index: Int,
    employee: Employee
  )

  fun sendItem(
    index: Int,
    employee: Employee
  )

  fun canServiceChargeApplyToCart(serviceChargeId: String): Boolean
  val maybeAutoCardSurchargeDetails: AutoCardSurchargeDetails?
  fun isDelayCapture(): Boolean
  fun attributeChargeIfPossible()

  // Auto gratuity
  val autoGratuity: Surcharge.AutoGratuity?
  val autoGratuityAmountDue: Money
  val autoCardSurchargeAmount: Money
  val autoCardSurchargeTippingBasisAmount: Money

  @Deprecated("Deprecated as of AUTO_GRATUITY_V2.")
  fun hasAutoGratuity(): Boolean

  fun isAutoGratuityManuallyDisabled(): Boolean
  /**
   * Exposed as a function pair, so Kotlin property syntax does not apply.
   */
  fun setAutoGratuityManuallyDisabled(autoGratuityManuallyDisabled: Boolean)

  val orderAmountDue: Money?
  fun hasValidOrderAmountDueSnapshot(): Boolean
  fun hasCustomer(): Boolean
  fun hasTip(): Boolean
  fun hasNonZeroTip(): Boolean
  val ecomCheckoutLinkItemId: String?
  fun setCanRenameCart(canStillNameCart: Boolean)
  val openTicketName: String?
  val openTicketNote: String?
  fun hasOpenTicketName(): Boolean
  fun hasOpenTicketNote(): Boolean

  // ---- KEYPAD ITEM -----------------------------------------------------------------------|

  val keypadPrice: Money?

  val keypadInclusiveTaxes: Money?

  var keypadNote: String?

  fun getOrderItem(index: Int): CartItem?

  fun peekItem(): CartItem?

  fun popItem(): CartItem?

  fun hasFulfillmentCreationDetails(): Boolean
  fun shouldShowCompRow(): Boolean

  /**
   * May return null, whereas emptyKeypadItem is always non-null.
   */
  fun buildKeypadItem(): CartItem?

  val emptyKeypadItem: CartItem

  fun hasEmptyKeypadItem(): Boolean

  /**
   * A non-null Long, whereas keypadPrice is a nullable Money.
   */
  val keypadPriceAmount: Long

  fun doCommitKeypadItem(): Boolean
  fun isShippingOrder(): Boolean

  /**
   * Map values may be null, so readers must handle a key whose Tax is null.
   */
  var nextAvailableTaxes: Map<String, Tax?>

  /**
   * Elements may be null, unlike availableTaxRules.
   */
  var nextAvailableTaxRules: List<OrderTaxRule?>

  var nextAvailableDiscounts: List<CatalogDiscount>

  var nextPreloadedTaxObjects: PreloadedTaxObjects?

  fun getItemCountWithTax(tax: Tax): Int

  fun hasInterestingTaxState(): Boolean

  fun beginTransactionIfCartEmpty()
  fun clearTip()

  fun clearCartLevelDisabledTaxes()

  /**
   * The replacement is placed by index, so the index must refer to the item currently at that
   * position.
   */
  fun replaceItemAfterTaxReset(
    index: Int,
    newItem: CartItem
  )

  fun getAmountForDiscount(discount: Discount): Money

  /**
   * Course ids come in a Set, so a repeated id is counted once.
   */
  fun updateItemAndCourseEvents(
    isHoldFireEnabled: Boolean,
    courseIdsToFire: Set<String>
  )

  fun returnAllCoupons()

  fun getReturnItemCount(): Int
  fun hasShippingFee(): Boolean
  fun hasReturn(): Boolean

  /**
   * Like transactionResetRelay, this relay does not replay, so a CartChanged event sent before a
   * subscriber attaches is lost to it.
   */
  val cartChanges: PublishRelay<OrderEntryEvents.CartChanged>
  val cartItemCount: Int
  val cartTotalCount: Int
  val cartRowCount: Int

  /**
   * Tip is always a non-null Money, while shippingFee may be null.
   */
  val tip: Money
  val shippingFee: Surcharge?

  val amountDue: Money

  val amountDueWithCardSurcharge: Money

  val tenderAmountDue: Money

  /**
   * Nullable, unlike amountDue and tenderAmountDue, so readers must handle a missing rounded
   * amount.
   */
  val roundedRemainingAmountDue: Money?

  val grandTotal: Money
  val additionalTaxes: Money
  val allDiscounts: Money
  val allSurchargeAmountDue: Money
  val allTaxes: Money
  val allComps: Money
  val customerDisplayNameOrBlank: String?
  val giftCardTotal: Money
  val checkoutId: String?
  val displayName: String?
  val displayNameOrDefault: String?
  val defaultOrderName: String
  /**
   * Mutable and nullable; hasOrderTicketName is declared beside it as a Boolean check.
   */
  var orderTicketName: String?
  fun hasOrderTicketName(): Boolean
  val currentTicket: OpenTicket?
  var predefinedTicket: Cart.FeatureDetails.PredefinedTicket?
  val items: List<CartItem?>?
  val notVoidedItems: List<CartItem>?
  val fulfillmentCreationDetails: Cart.FeatureDetails.OrderDetails.FulfillmentCreationDetails?
  val fulfillmentCreationDetailsForPickup: Cart.FeatureDetails.OrderDetails.FulfillmentCreationDetails?
  fun hasItems(): Boolean
  val indexOfLastLockedItem: Int
  val orderWithoutKeypadItem: Order
  fun hasCompableItems(): Boolean
  fun hasInclusiveTaxes(): Boolean
  /**
   * The map itself, its keys and its counts may all be null, so every level needs a null check.
   */
  val itemCountsByDiscountId: Map<String?, Int?>?
  fun hasGiftCardItem(): Boolean
  fun hasGiftCardItemWithServerId(serverId: String): Boolean
  fun hasTaxableItems(): Boolean
  fun assertNoCard()

  fun hasCard(): Boolean
  /**
   * Writable and nullable; hasCard and assertNoCard are declared beside it.
   */
  var card: Card?
  val smartCardTenderCardInfo: CardInfo
  /**
   * Nullable, as is customerId.
   */
  val customerSummary: Cart.FeatureDetails.BuyerInfo?
  val customerId: String?

  val customerNonGiftCardInstrumentDetails: List<Cart.FeatureDetails.InstrumentDetails?>?
  val customerGiftCardInstrumentDetails: List<Cart.FeatureDetails.InstrumentDetails?>?
  val customerContact: Contact?
}
