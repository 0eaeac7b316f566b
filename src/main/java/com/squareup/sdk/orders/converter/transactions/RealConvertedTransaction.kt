/*
 * Connects an SDK order to the payment transaction in both directions. setOrder converts the order
 * to a bills cart, loads it as an open ticket, an appointment or a plain cart, and then records
 * the order and cart as the loaded state. getOrder goes the other way: it takes the cart from the
 * transaction, restores the original client ids, applies money and optional open-ticket defaults,
 * and converts the result into a pending order based on the original. The shared state is cleared
 * by resetTransaction and by each transactionReset emission, which is watched from the moment the
 * scope is entered. getOriginalOrder needs a loaded order and throws if there is none.
 */
package com.squareup.sdk.orders.converter.transactions

import com.squareup.checkoutflow.core.orderpayment.getCurrentEmployee
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.money.v2.toMoneyV1
import com.squareup.payment.Transaction
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.CurrencyCode
import com.squareup.resource.selection.AppointmentItemConfigurationInfo
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.models.OrderFactory
import com.squareup.sdk.orders.converter.CartToOrderConverter
import com.squareup.sdk.orders.converter.OrderToCartConverter
import com.squareup.sdk.orders.converter.createOpenTicket
import com.squareup.time.CurrentTime
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@ContributesMultibindingScoped(scope = LoggedInScope::class)
@SingleIn(LoggedInScope::class)
@ContributesBinding(boundType = ConvertedTransaction::class, scope = LoggedInScope::class)
internal class RealConvertedTransaction @Inject constructor(
  private val transaction: Transaction,
  private val orderToCartConverter: OrderToCartConverter,
  private val cartToOrderConverter: CartToOrderConverter,
  private val currencyCode: CurrencyCode,
  private val employeeManagement: EmployeeManagement,
  private val currentTime: CurrentTime,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val orderFactory: OrderFactory,
) : ConvertedTransaction, Scoped {

  /**
   * The internal state of [RealConvertedTransaction].
   */
  internal var state: ConvertedTransactionState = ConvertedTransactionState.Unset
    /**
     * Only this class writes the state: setOrder, resetTransaction and the reset listener in
     * onEnterScope.
     */
    private set

  override suspend fun setOrder(
    order: Order,
    setOpenTicket: Boolean,
    contact: Contact?,
  ) {
    // The conversion suspends, so it completes before the transaction is touched.
    val cart = order.convert()
    if (setOpenTicket) {
      // The contact is not used when loading an open ticket.
      transaction.setTicket(cart, order)
    } else {
      transaction.setCartOrAppointments(cart, order, contact)
    }
    // State is recorded once the transaction is loaded, as loading it resets the transaction, and
    // a later transactionReset emission puts it back to Unset.
    state = ConvertedTransactionState.Loaded(order, cart)
  }

  /**
   * Converts the SDK [Order] into a bills [Cart].
   */
  private suspend fun Order.convert(): Cart = orderToCartConverter.convertAsync(this)

  /**
   * The loaded original takes the place of startingOrder, so callers may pass startingOrder only
   * while no order is loaded.
   */
  override fun getOrder(setOpenTicketExtension: Boolean, startingOrder: Order?): Order {
    val cart = CartToOrderDefaults.setMoneyDefaults(
      getTransactionCart().applyOriginalClientIds(),
      currencyCode,
    )
      .let { cart ->
        if (setOpenTicketExtension) {
          cart.setOpenTicket()
        } else {
          cart
        }
      }
    // With a loaded order, the conversion is based on the original proto. When the state is Unset,
    // the base is the starting order, which can be null; in that case no original proto is given
    // to the factory either.
    val (originalOrder, orderProto) = when (val state = state) {
      is ConvertedTransactionState.Loaded -> {
        // Passing a starting order while an order is loaded throws IllegalStateException.
        check(startingOrder == null)
        Pair(
          state.originalOrder,
          cartToOrderConverter.convert(cart, state.originalOrder.toProto()).order,
        )
      }

      is ConvertedTransactionState.Unset -> Pair(
        startingOrder,
        cartToOrderConverter.convert(cart, startingOrder?.toProto()).order,
      )
    }
    // The result is always marked PENDING and carries the original order's proto when there is
    // one.
    return orderFactory.createFromProto(
      orderProto.toProto(),
      originalOrder?.toOriginalProto(),
      Order.SyncState.PENDING,
    )
  }

  override fun getOriginalOrder(): Order {
    return when (val state = state) {
      is ConvertedTransactionState.Loaded -> state.originalOrder

      is ConvertedTransactionState.Unset -> {
        // Throws IllegalStateException; callers can check hasLoadedOrder first, as
        // RealTransactionAmounts does.
        error("Cannot get original order without an Order loaded to Transaction")
      }
    }
  }

  override fun resetTransaction(publishChanges: Boolean) {
    // The state is cleared before the transaction reset, so it already reads Unset while the reset
    // runs.
    state = ConvertedTransactionState.Unset
    transaction.reset(
      "Created order from cart.",
      publishChanges = publishChanges,
    )
  }

  override fun hasLoadedOrder(): Boolean = state is ConvertedTransactionState.Loaded

  /**
   * Loads the cart and its buyer into the transaction, without ticket or appointment data.
   */
  private fun Transaction.setCart(cart: Cart) {
    resetAndCreateOrderFromCart(cart, null) { }
    // The buyer comes from the cart's feature details and is null when they are absent.
    setCustomer(null, cart.feature_details?.buyer_info, null)
  }

  private fun Transaction.setTicket(cart: Cart, order: Order) {
    setTicket(cart.createOpenTicket(order))
  }

  private fun Transaction.setCartOrAppointments(
    cart: Cart,
    order: Order,
    contact: Contact?
  ) {
    // An order counts as an appointment only when its appointments extension has a booking.
    if (order.hasAppointment()) {
      setAppointment(order, contact, cart)
    } else {
      setCart(cart)
    }
  }

  private fun Cart.setOpenTicket(): Cart {
    // Open-ticket defaults use the original cart when an order is loaded (null otherwise), the
    // current time as an ISO-8601 offset timestamp, and the current employee.
    return CartToOrderDefaults.setOpenTicketDefaults(
      this,
      (state as? ConvertedTransactionState.Loaded)?.originalCart,
      ISO8601Date(currentTime.zonedDateTime().toOffsetDateTime().toString()),
      employeeManagement.getCurrentEmployee(passcodeEmployeeManagement),
    )
  }

  /**
   * Whether the order carries an appointments booking.
   */
  private fun Order.hasAppointment(): Boolean =
    toProto().order_extensions?.appts_order_extension?.booking != null

  @Suppress("MagicNumber")
  private fun Transaction.setAppointment(
    order: Order,
    contact: Contact?,
    cart: Cart,
  ) {
    // This is reached only after hasAppointment has found a booking on the same order.
    val booking = order.toProto().order_extensions.appts_order_extension.booking
    val featureDetails = Cart.FeatureDetails.AppointmentsDetails.Builder()
      .appointment_id(booking.id)
      .build()
    val existingAppointment = AppointmentItemConfigurationInfo.ExistingAppointment(
      existingAppointmentId = booking.id,
      existingAppointmentStartTime = ZonedDateTime.parse(booking.start_at).toInstant(),
      partialReservedCart = cart,
      durationOfBooking = booking.transition_time_minutes?.let {
        // A transition time of 30 becomes a 30-minute Duration; a missing value leaves the
        // duration null.
        Duration.ofMinutes(
          it.toLong(),
        )
      },
      depositCountableIdToMoneySpentOnDeposits = order.lineItems
        .mapNotNull { lineItem ->
          val depositUid = lineItem.appliedDeposit?.depositUid
          // Maps each line item that has an applied deposit to that deposit's total as v1 money.
          // Items with no deposit, or whose deposit uid matches no deposit, are dropped; for
          // example, an item pointing at a deposit totalling 500 maps its uid to 500.
          val depositAmount = depositUid
            ?.let { uid -> order.deposits.firstOrNull { it.uid == uid } }
            ?.depositTotalAmount
            ?.toProto()?.toMoneyV1()
          depositAmount?.let {
            // A matched line item with a null uid throws NullPointerException here.
            lineItem.uid!! to it
          }
        }
        .toMap()
    )
    // The customer is the contact passed to setOrder and may be null.
    startAppointmentsTransaction(
      featureDetails,
      existingAppointment,
      customer = contact,
    )
  }

  private fun Cart.applyOriginalClientIds(): Cart {
    // When an order is loaded, client ids are reconciled against the original cart; otherwise the
    // cart is returned unchanged.
    return (state as? ConvertedTransactionState.Loaded)?.let { loadedState ->
      CartClientIdFixups.fixupClientIds(this, loadedState.originalCart)
    } ?: this
  }

  /**
   * If the payment is being taken for an appointment, returns the appointment's bills cart
   * proto; otherwise builds the cart proto for the ticket.
   */
  private fun getTransactionCart(): Cart {
    return if (transaction.isTakingPaymentFromAppointment) {
      transaction.order.cartProtoForAppointment
    } else {
      transaction.buildCartProtoForTicket()
    }
  }

  /**
   * Every reset of the transaction clears the state, including resets not started by this class.
   * The collector runs in a coroutine scope derived from the Mortar scope.
   */
  override fun onEnterScope(scope: MortarScope) {
    transaction.transactionReset()
      .asFlow()
      .onEach {
        state = ConvertedTransactionState.Unset
      }
      .launchIn(scope.asCoroutineScope())
  }

  /**
   * Nothing to release, because the reset collector belongs to the scope.
   */
  override fun onExitScope() {
    // no-op
  }
}
