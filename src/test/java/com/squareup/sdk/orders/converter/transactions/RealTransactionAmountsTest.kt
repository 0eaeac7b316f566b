package com.squareup.sdk.orders.converter.transactions

import com.squareup.orders.model.Order as ProtoOrder
import com.squareup.payment.Transaction
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.common.Money as MoneyV2
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.models.OrderFactoryImpl
import com.squareup.settings.server.Features
import com.squareup.time.RealCurrentTime
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RealTransactionAmountsTest {
  private val enabled = mutableSetOf<Features.Feature>()
  private val features = object : Features {
    override fun isEnabled(feature: Features.Feature) = feature in enabled
    override fun latest(feature: Features.Feature) = MutableStateFlow(feature in enabled)
  }
  private var loaded: Order? = null
  private val converted = object : ConvertedTransaction {
    override suspend fun setOrder(order: Order, setOpenTicket: Boolean, contact: Contact?) { loaded = order }
    override fun getOrder(setOpenTicketExtension: Boolean, startingOrder: Order?) = loaded!!
    override fun getOriginalOrder() = loaded ?: error("no order")
    override fun resetTransaction(publishChanges: Boolean) { loaded = null }
    override fun hasLoadedOrder() = loaded != null
  }
  private val transaction = object : Transaction {
    override val grandTotal: Money = Money(1000L, CurrencyCode.USD)
    override val orderAmountDue: Money = Money(900L, CurrencyCode.USD)
  }
  private val amounts = RealTransactionAmounts(converted, features)

  @Test fun dueIsTheTotalLessWhatTheLoadedOrderPaid() {
    assertEquals(1000L, amounts.getAmountDue(transaction).amount)
    enabled += Features.Feature.PAYMENT_CONFIG_EXPERIMENT
    assertEquals(900L, amounts.getAmountDue(transaction).amount)

    enabled += Features.Feature.CAN_USE_ORDERS_CHECKOUT_FOR_PARTIAL_PAYMENTS
    // No order loaded: partial payments don't apply.
    assertEquals(900L, amounts.getAmountDue(transaction).amount)

    val usd = { cents: Long -> MoneyV2.Builder().amount(cents).currency(CurrencyCode.USD).build() }
    loaded = OrderFactoryImpl(RealCurrentTime()).createFromProto(
      ProtoOrder.Builder()
        .total_money(usd(1000))
        .tenders(listOf(ProtoOrder.Tender.Builder().id("deposit").amount_money(usd(300)).build()))
        .build()
    )
    assertEquals(Money(700L, CurrencyCode.USD), amounts.getAmountDue(transaction))
    assertNull(amounts.getDepositsAmount())

    loaded = OrderFactoryImpl(RealCurrentTime()).createFromProto(
      loaded!!.toProto().newBuilder().deposits_fully_paid_at("2026-12-01T10:00:00Z").build()
    )
    assertEquals(Money(300L, CurrencyCode.USD), amounts.getDepositsAmount())
  }
}
