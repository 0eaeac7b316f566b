/*
 * Holds the state of the sale being rung up: an order made by orderFactory, at most one payment,
 * and the ticket, invoice, appointment details and customer it belongs to. Amounts are not stored
 * but read live from the current order or bill payment each time. A payment can start only while
 * none is held, and it receives the customer known at that moment; later setCustomer calls are
 * passed on to it. reset puts a new order in place and clears all other state. Each start method
 * calls reset first and then sets its own fields, because calling reset afterwards would wipe
 * them.
 */
package com.squareup.payment

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.BundleKey
import com.squareup.analytics.Analytics
import com.squareup.badbus.BadEventSink
import com.squareup.checkout.Tax
import com.squareup.checkoutflow.settings.signaturereceipt.SignatureSettingsProvider
import com.squareup.checkoutflow.settings.tip.TipSettings
import com.squareup.checkoutflow.settings.tip.TipSettingsProvider
import com.squareup.cogs.Cogs
import com.squareup.coursemanagementsettings.CourseManagementSettings
import com.squareup.log.tickets.OpenTicketsLogger
import com.squareup.money.MoneyMath
import com.squareup.openorders.OpenOrdersSettings
import com.squareup.payment.v2.OrderSettings
import com.squareup.permissions.EmployeeManagement
import com.squareup.prices.adjuster.analytics.AdjusterAnalytics
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.DefaultEmployeeAttributionResolver
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.resource.selection.AppointmentItemConfigurationInfo
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider
import com.squareup.surcharge.service.AutoCardSurchargeService
import com.squareup.taxes.analytics.TaxEditAnalytics
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.tickets.OpenTicket
import com.squareup.tickets.Tickets
import com.squareup.ui.main.DiningOptionCache
import com.squareup.ui.main.TransactionMetrics
import com.squareup.util.Res
import com.squareup.voidcomp.VoidCompSettings
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import shadow.com.squareup.Card

/**
 * The sale being rung up: its order, the customer, the open ticket or invoice it is for, and the
 * payment being taken for it, which [billPaymentFactory] makes. A reset starts a new, empty order.
 */
@Suppress("LongParameterList", "UnusedPrivateProperty")
class RealTransaction(
  private val orderKey: BundleKey<RealOrder>,
  private val nextTaxesKey: BundleKey<Map<String, Tax>>,
  private val nextTaxRulesKey: BundleKey<List<OrderTaxRule>>,
  private val nextDiscountsKey: BundleKey<List<CatalogDiscount>>,
  private val bus: BadEventSink,
  private val currencyCode: CurrencyCode,
  private val userId: String,
  private val settings: AccountStatusSettings,
  private val courseManagementSettings: CourseManagementSettings,
  private val billPaymentFactory: BillPayment.Factory,
  private val invoicePaymentFactory: InvoicePayment.Factory,
  private val transactionMetrics: TransactionMetrics,
  private val tickets: Tickets,
  private val res: Res,
  private val ticketsLogger: OpenTicketsLogger,
  private val diningOptionCache: DiningOptionCache,
  private val analytics: Analytics,
  private val tenderInEdit: TenderInEdit,
  private val employeeManagement: EmployeeManagement,
  private val voidCompSettings: VoidCompSettings,
  private val tipSettingsKey: BundleKey<TipSettings>,
  private val retrofitQueue: RetrofitQueue,
  private val availablePricingCatalogObjectsStore: AvailablePricingCatalogObjectsStore,
  private val mainThreadEnforcer: ThreadEnforcer,
  private val paymentFlowTaskProviderFactory: PaymentFlowTaskProvider.Factory,
  private val features: Features,
  private val categoryFactory: CatalogModelCategoryFactory,
  private val signatureSettingsProvider: SignatureSettingsProvider,
  private val tipSettingsProvider: TipSettingsProvider,
  private val storeAndForwardSettingsProvider: StoreAndForwardSettingsProvider,
  private val customAmountItemBuilder: CustomAmountItemBuilder,
  private val defaultEmployeeAttributionResolver: DefaultEmployeeAttributionResolver,
  private val orderSettings: OrderSettings,
  private val cogs: Cogs,
  private val autoCardSurchargeService: AutoCardSurchargeService,
  private val adjusterAnalytics: AdjusterAnalytics,
  private val taxEditAnalytics: TaxEditAnalytics,
  private val orderFactory: OrderFactory,
  private val openOrderSettings: OpenOrdersSettings
) : Transaction {
  // Emits true after a reset that publishes its changes; transactionReset hands it out. A
  // PublishRelay does not replay, so a subscriber only sees resets that happen after it
  // subscribes.
  private val resets = PublishRelay.create<Boolean>()
  // Built at construction, so making this object already reads the catalog's taxes through cogs.
  private var currentOrder: Order = newOrder()
  // Null until startBillPayment; dropPayment and reset set it back to null.
  private var currentPayment: Payment? = null
  private var ticket: OpenTicket? = null
  private var invoice: InvoiceDisplayDetails? = null
  private var appointmentDetails: Cart.FeatureDetails.AppointmentsDetails? = null
  // Back to true on each reset.
  private var canRenameCart = true
  override var customerContact: Contact? = null
    private set
  override var customerSummary: Cart.FeatureDetails.BuyerInfo? = null
    private set
  // Kept here so that a payment started later gets the same customer that an earlier setCustomer
  // gave.
  private var customerInstruments: List<Cart.FeatureDetails.InstrumentDetails>? = null

  // Each new order gets the catalog taxes enabled at that moment, because nextAvailableTaxes does
  // a blocking read on every call.
  private fun newOrder(): Order =
    orderFactory.forPayment(userId, currencyCode, settings.paymentSettings.roundingType)
        .availableTaxes(nextAvailableTaxes)
        .build()

  // A getter, so each read makes a new zero in the sale's currency.
  private val zero get() = Money(0L, currencyCode)

  override val order: Order get() = currentOrder

  /** The catalog's enabled taxes, read through [cogs] as the item editor reads them. */
  override val nextAvailableTaxes: Map<String, Tax>
    get() = cogs.asSingle { catalog -> Tax.mapCatalogTaxes(catalog.readAllTaxes().filter { it.isEnabled() }) }.blockingGet()

  override val tipSettings: TipSettings get() = tipSettingsProvider.tipSettings

  override val orderAmountDue: Money get() = currentOrder.amountDue

  /** What is still due: what the bill payment leaves, or the whole order before there is one. */
  override val amountDue: Money get() = asBillPayment()?.remainingAmountDue ?: currentOrder.amountDue

  override val amountDueWithCardSurcharge: Money get() = amountDue

  // Zero whenever the payment is not a bill payment, including when there is no payment at all.
  override val tip: Money get() = asBillPayment()?.tip ?: zero

  // Uses the order's full amount due rather than what the bill payment leaves. It therefore stays
  // the same as split tenders are paid off, while amountDue goes down.
  override val grandTotal: Money get() = MoneyMath.sum(currentOrder.amountDue, tip)

  override val autoGratuityAmountDue: Money get() = zero

  // A blank ticket name falls back to the order's name; for example, a ticket named " " shows the
  // order's display name.
  override val displayName: String?
    get() = ticket?.getName()?.takeIf { it.isNotBlank() } ?: currentOrder.displayName

  override val displayNameOrDefault: String? get() = displayName ?: res.getString(R.string.new_sale)

  override val payment: Payment get() = requirePayment()

  override val isTakingPaymentFromInvoice: Boolean get() = invoice != null

  override val isTakingPaymentFromAppointment: Boolean get() = appointmentDetails != null

  override val card: Card? get() = asBillPayment()?.card

  override val customerId: String? get() = customerContact?.contact_token

  override fun hasCustomer(): Boolean = customerContact != null

  override fun hasPayment(): Boolean = currentPayment != null

  override fun requirePayment(): Payment = checkNotNull(currentPayment) { "The sale has no payment" }

  override fun asBillPayment(): BillPayment? = currentPayment as? BillPayment

  override fun requireBillPayment(): BillPayment = checkNotNull(asBillPayment()) { "The sale has no bill payment" }

  // Throws when there is no payment, and throws a cast error when the payment does not accept
  // tips.
  override fun requireTippingPayment(): AcceptsTips = requirePayment() as AcceptsTips

  override fun requireSignedPayment(): AcceptsSignature = requirePayment() as AcceptsSignature

  // The comparison with false turns a missing bill payment into false, so this is true only for a
  // bill payment that is not single tender.
  override fun hasSplitTenderBillPayment(): Boolean = asBillPayment()?.isSingleTender == false

  override fun hasInvoicePayment(): Boolean = currentPayment is InvoicePayment

  // A null anywhere along the invoice, id pair or server id chain throws.
  override fun requireInvoiceId(): String =
    checkNotNull(invoice?.invoice?.id_pair?.server_id) { "The sale pays no invoice" }

  override fun startSingleTenderBillPaymentWithoutCardSurcharge(): BillPayment = startBillPayment(false)

  override fun dropPayment() {
    currentPayment = null
  }

  /** Starts a payment of the bill in several tenders. */
  fun startSplitTenderBillPayment(): BillPayment = startBillPayment(true)

  private fun startBillPayment(splitTender: Boolean): BillPayment {
    // Prevents a second payment from silently replacing the first; dropPayment or reset must clear
    // the old one before a new one starts.
    check(currentPayment == null) { "The sale already has a payment" }
    // The payment is tied to the order and tip settings read now. The customer is copied onto it
    // before it is stored, so it matches the sale.
    return billPaymentFactory.create(currentOrder, tipSettings, splitTender).also {
      it.setCustomer(customerContact, customerSummary, customerInstruments)
      currentPayment = it
    }
  }

  /** Starts a sale that pays [invoice] for [contact]. */
  fun startInvoiceTransaction(invoice: InvoiceDisplayDetails, contact: Contact?, isFinalPayment: Boolean) {
    // Resetting first clears any earlier invoice and customer; the invoice and contact set after
    // the reset are the ones that remain. Subscribers to resets see the empty sale before the
    // invoice is set.
    reset("startInvoiceTransaction")
    this.invoice = invoice
    setCustomer(contact, null, null)
  }

  override fun splitTenderSupported(): Boolean = true

  // Voided gift card items do not count.
  override fun hasGiftCardItem(): Boolean = currentOrder.items.any { !it.isVoided && it.isGiftCard }

  override fun hasAutoGratuity(): Boolean = false

  override fun hasNonZeroTip(): Boolean = tip.amount!! != 0L

  override fun clearTip() {
    // Clears the tip by setting both of its values to null; does nothing when there is no bill
    // payment.
    asBillPayment()?.let { (it as AcceptsTips).setTip(null, null) }
  }

  // Compares the remaining amount due in cents against the limit and is true only when the amount
  // is strictly over it. For example, with a limit of 5000, a due of 5001 gives true and a due of
  // 5000 gives false; with no limit the result is false.
  override fun isOfflineTransactionLimitExceeded(): Boolean =
    storeAndForwardSettingsProvider.singleTransactionLimit?.let { amountDue.amount!! > it.amount!! } ?: false

  override fun setCanRenameCart(canStillNameCart: Boolean) {
    canRenameCart = canStillNameCart
  }

  /** Whether the sale may still be given a name. */
  fun canStillNameCart(): Boolean = canRenameCart

  // Includes voided items and tax fees, with no tip and no base cart.
  override fun buildCartProtoForTicket(): Cart = currentOrder.getCartProto(currentOrder.amountDue, null, null, true, true, false)

  override fun transactionReset(): Observable<Boolean> = resets

  override fun reset(reason: String, publishChanges: Boolean) {
    // Each field is set back to how it is right after construction, except that the new order
    // rereads the catalog's taxes.
    currentOrder = newOrder()
    currentPayment = null
    ticket = null
    invoice = null
    appointmentDetails = null
    canRenameCart = true
    // Runs after the payment is cleared, so the customer being cleared is not passed on to the old
    // payment.
    setCustomer(null, null, null)
    // Emits only after all state is cleared, so subscribers see the fresh sale.
    if (publishChanges) resets.accept(true)
  }

  override fun resetAndCreateOrderFromCart(cart: Cart, contact: Contact?, onOrderCreated: Consumer<Order>) {
    // The reset publishes while the order is still empty; the order built from the cart only
    // replaces it after that.
    reset("resetAndCreateOrderFromCart")
    currentOrder = orderFactory.orderFromCart(cart, nextAvailableTaxes, false, false)
    setCustomer(contact, null, null)
    // The callback runs last, after the order and the customer are both in place.
    onOrderCreated.accept(currentOrder)
  }

  override fun setCustomer(
    contact: Contact?,
    buyerInfo: Cart.FeatureDetails.BuyerInfo?,
    instrumentDetails: List<Cart.FeatureDetails.InstrumentDetails>?
  ) {
    customerContact = contact
    customerSummary = buyerInfo
    customerInstruments = instrumentDetails
    // Keeps a payment that is already running in step with the sale's customer.
    currentPayment?.setCustomer(contact, buyerInfo, instrumentDetails)
  }

  override fun setTicket(ticket: OpenTicket) {
    // Among the members here, the ticket only supplies displayName; reset clears it.
    this.ticket = ticket
  }

  override fun startAppointmentsTransaction(
    appointmentDetails: Cart.FeatureDetails.AppointmentsDetails,
    appointmentItemConfigurationInfo: AppointmentItemConfigurationInfo,
    customer: Contact?
  ) {
    // Same order as for invoices: reset first, then set the appointment details and the customer,
    // so the reset does not clear them.
    reset("startAppointmentsTransaction")
    this.appointmentDetails = appointmentDetails
    setCustomer(customer, null, null)
  }
}
