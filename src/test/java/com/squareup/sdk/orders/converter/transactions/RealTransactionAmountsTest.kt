/*
 * Drives RealTransactionAmounts through a RealConvertedTransaction built around an in-test
 * Transaction that holds whatever cart was last loaded into it. The converted transaction turns an
 * orders-API order into a cart through OrderToCartConverterViaOrderProto, whose catalog and
 * customer steps return the cart unchanged, and hands that cart to the Transaction. The amount due
 * and the deposit figures are then read while feature flags are switched on one by one in a
 * mutable set. The order must be set before the amounts are read. Resetting the converted
 * transaction drops the order, so the Transaction's own amount applies again.
 */
package com.squareup.sdk.orders.converter.transactions

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.payment.Order as PaymentOrder
import com.squareup.payment.Transaction
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.common.Money as MoneyV2
import com.squareup.resource.selection.AppointmentItemConfigurationInfo
import com.squareup.sdk.orders.api.models.OrderFactoryImpl
import com.squareup.sdk.orders.converter.CartToOrderConverterViaBillProto
import com.squareup.sdk.orders.converter.OrderToCartConverterViaOrderProto
import com.squareup.sdk.orders.converter.catalog.CatalogTransformations
import com.squareup.sdk.orders.converter.customer.CustomerTransformations
import com.squareup.settings.server.Features
import com.squareup.tickets.OpenTicket
import com.squareup.time.RealCurrentTime
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class RealTransactionAmountsTest {
  /**
   * Features reads this set on every call, so adding a flag partway through takes effect on the
   * next amounts query.
   */
  private val enabled = mutableSetOf<Features.Feature>()
  private val features = object : Features {
    override fun isEnabled(feature: Features.Feature) = feature in enabled
    // latest builds a new flow holding the flag's state at call time, so it does not follow later
    // changes to the set.
    override fun latest(feature: Features.Feature) = MutableStateFlow(feature in enabled)
  }

  private val analyticsThatDropsEvents = object : Analytics {
    override fun logEvent(event: EventStreamEvent) = Unit
    override fun logEvent(event: AppEvent) = Unit
  }

  /** The sale: it holds the cart loaded into it, and its total is that cart's. */
  private val transaction = object : Transaction by unused<Transaction>() {
    // grandTotal reads total_money from this cart, so any cart loaded here must carry amounts.
    var cart = Cart.Builder().build()
    override val grandTotal: Money get() = cart.amounts!!.total_money!!
    // Fixed at 900 cents. getAmountDue returns this once the payment-config experiment is on,
    // unless partial payments are also on and an order is loaded.
    override val orderAmountDue: Money = Money(900L, CurrencyCode.USD)
    override val order: PaymentOrder get() = unused()
    override val nextAvailableTaxes = emptyMap<String, com.squareup.checkout.Tax>()
    override val isTakingPaymentFromAppointment = false
    override fun buildCartProtoForTicket() = cart
    val resets = PublishRelay.create<Boolean>()
    override fun transactionReset(): Observable<Boolean> = resets
    // Empties the cart and, only when publishChanges is set, emits on resets, which is what
    // transactionReset subscribers observe.
    override fun reset(reason: String, publishChanges: Boolean) {
      cart = Cart.Builder().build()
      if (publishChanges) resets.accept(true)
    }
    // Resets with publishing before storing the new cart, so transactionReset listeners fire
    // first. onOrderCreated is never invoked.
    override fun resetAndCreateOrderFromCart(cart: Cart, contact: Contact?, onOrderCreated: Consumer<PaymentOrder>) {
      reset("resetAndCreateOrderFromCart", publishChanges = true)
      this.cart = cart
    }
    override fun setCustomer(
      contact: Contact?,
      buyerInfo: Cart.FeatureDetails.BuyerInfo?,
      instrumentDetails: List<Cart.FeatureDetails.InstrumentDetails>?
    ) = Unit
    override fun setTicket(ticket: OpenTicket) = Unit
    override fun startAppointmentsTransaction(
      appointmentDetails: Cart.FeatureDetails.AppointmentsDetails,
      appointmentItemConfigurationInfo: AppointmentItemConfigurationInfo,
      customer: Contact?
    ) = Unit
  }

  /**
   * One object fills both the catalog and the customer role and returns every cart unchanged, so
   * the converted cart holds only what the order proto gives.
   */
  private val sameCart = object : CatalogTransformations, CustomerTransformations {
    override suspend fun minimallyPopulateCatalogObjects(cart: Cart, populateAllItemizationVariationsAndModifiers: Boolean) = cart
    override suspend fun populateCustomerInfo(cart: Cart) = cart
  }
  private val orderFactory = OrderFactoryImpl(RealCurrentTime())
  /**
   * Both employee-management collaborators come from unused, which throws on any call, so the run
   * also shows that this path never touches them.
   */
  private val converted = RealConvertedTransaction_Factory.newInstance(
    transaction,
    OrderToCartConverterViaOrderProto(sameCart, sameCart),
    CartToOrderConverterViaBillProto(orderFactory, analyticsThatDropsEvents, features),
    CurrencyCode.USD,
    unused<EmployeeManagement>(),
    RealCurrentTime(),
    unused<PasscodeEmployeeManagement>(),
    orderFactory,
  )
  private val amounts = RealTransactionAmounts(converted, features)

  @Test fun aLoadedOrderIsDueItsTotalLessWhatItsTendersPaid() {
    val usd = { cents: Long -> MoneyV2.Builder().amount(cents).currency(CurrencyCode.USD).build() }
    // Tea at 1 × 400 plus cake at 2 × 300 makes 1000 cents, which matches total_money. A 300-cent
    // tender is recorded as already paid.
    val order = orderFactory.createFromProto(
      ProtoOrder.Builder()
        .line_items(listOf(
          ProtoOrder.LineItem.Builder().uid("tea").name("Tea").quantity("1").base_price_money(usd(400)).build(),
          ProtoOrder.LineItem.Builder().uid("cake").name("Cake").quantity("2").base_price_money(usd(300)).build()))
        .total_money(usd(1000))
        .tenders(listOf(ProtoOrder.Tender.Builder().id("deposit").amount_money(usd(300)).build()))
        .deposits_fully_paid_at("2026-12-01T10:00:00Z")
        .build()
    )
    // Registers converted with a root Mortar scope, so it has entered a scope before any order is
    // set.
    MortarScope(mortar.MortarScope.buildRootScope().build("root")).register(converted)
    runBlocking { converted.setOrder(order, setOpenTicket = false, contact = null) }
    // Loading the cart resets the sale, and the order stays loaded all the same.
    assertTrue(converted.hasLoadedOrder())

    // The Transaction's total is read from the loaded cart, so 1000 here shows that the order's
    // total_money reached it.
    assertEquals(Money(1000L, CurrencyCode.USD), transaction.grandTotal)
    assertEquals(listOf("tea", "cake"), converted.getOrder(false, null).toProto().line_items.map { it.uid })

    // With no flags on, the amount due is the grand total of 1000, and no deposit is reported.
    assertEquals(1000L, amounts.getAmountDue(transaction).amount)
    assertNull(amounts.getDepositsAmount())
    // The experiment alone switches the amount due to the Transaction's orderAmountDue of 900.
    enabled += Features.Feature.PAYMENT_CONFIG_EXPERIMENT
    assertEquals(900L, amounts.getAmountDue(transaction).amount)

    // With partial payments also on, the amount due is the 1000 total less the 300 tender, which
    // is 700, and the deposit is that 300.
    enabled += Features.Feature.CAN_USE_ORDERS_CHECKOUT_FOR_PARTIAL_PAYMENTS
    assertEquals(Money(700L, CurrencyCode.USD), amounts.getAmountDue(transaction))
    assertEquals(Money(300L, CurrencyCode.USD), amounts.getDepositsAmount())

    // Once reset, no order is loaded, and the experiment's amount due applies again.
    converted.resetTransaction(publishChanges = false)
    // Both flags are still on, yet without a loaded order the partial-payment figure no longer
    // applies.
    assertEquals(900L, amounts.getAmountDue(transaction).amount)
  }

  /** A collaborator that this job never calls. */
  private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
      error("${T::class.simpleName}.${method.name} is not used here")
    } as T
}
