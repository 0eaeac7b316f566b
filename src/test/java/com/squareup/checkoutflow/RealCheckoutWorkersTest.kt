/*
 * Exercises the removal of pre-authorized card tenders through RealCheckoutWorkers against an
 * in-memory CheckoutFeServer and InMemoryOrdersSdkPersistence. A server copy of an order with one
 * AUTHORIZED and one CAPTURED tender is paired with a local copy that adds a reference id. The
 * worker run is expected to void only the authorized tender, keep the local edit, bump the version
 * and save the result. The analytics stub records each cancel response's status code into
 * cancelStatuses, which two of the tests check after collecting the worker's single output.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.RemovePreAuthWorkerResult.PreAuthRemovedFailed
import com.squareup.checkoutflow.RemovePreAuthWorkerResult.PreAuthRemovedSuccess
import com.squareup.checkoutflow.analytics.CheckoutAnalytics
import com.squareup.checkoutflow.core.services.CheckoutFeServer
import com.squareup.orders.fulfillment.Fulfillment
import com.squareup.orders.model.Order.Tender.CardDetails
import com.squareup.protos.client.orders.ClientSupport
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.sdk.orders.api.OrderSparseUpdater
import com.squareup.sdk.orders.api.config.AccountAndClientConfig
import com.squareup.sdk.orders.api.models.Order
import com.squareup.sdk.orders.api.models.OrderFactoryImpl_Factory
import com.squareup.sdk.orders.persistence.InMemoryOrdersSdkPersistence
import com.squareup.time.CurrentTime
import com.squareup.util.Unique
import com.squareup.util.allMethodsThrowUnsupportedOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.threeten.bp.ZonedDateTime
import com.squareup.orders.model.Order as ProtoOrder

class RealCheckoutWorkersTest {
  private val server = CheckoutFeServer()
  private val orderFactory = OrderFactoryImpl_Factory.newInstance(object : CurrentTime {
    override fun zonedDateTime(): ZonedDateTime = ZonedDateTime.now()
  })
  private val persistence = InMemoryOrdersSdkPersistence()
  /**
   * Status codes from logCancelCheckoutResponse in call order, one entry per cancel response the
   * workers log.
   */
  private val cancelStatuses = mutableListOf<String>()
  /**
   * Only the two cancel-logging calls are overridden; every other CheckoutAnalytics member goes to
   * the allMethodsThrowUnsupportedOperation delegate.
   */
  private val analytics = object : CheckoutAnalytics by allMethodsThrowUnsupportedOperation(CheckoutAnalytics::class.java, null) {
    override fun logCancelCheckoutRequest(request: String, isPreAuth: Boolean) = Unit

    override fun logCancelCheckoutResponse(response: String, statusCode: String, errors: String?, isPreAuth: Boolean) {
      cancelStatuses += statusCode
    }
  }
  /**
   * The Unique stub returns the same id "update-1" on every call, and Dispatchers.Unconfined lets
   * the worker's flow run on the runBlocking thread.
   */
  private val workers = RealCheckoutWorkers_Factory.newInstance(
      server, orderFactory, persistence, OrderSparseUpdater(), object : Unique {
        override fun generate() = "update-1"
      }, AccountAndClientConfig(ClientSupport()), Dispatchers.Unconfined, analytics
  )
  /**
   * Server-side order at version 3 whose tender-1 is AUTHORIZED and tender-2 CAPTURED, so tender-1
   * is the only pre-auth to cancel.
   */
  private val serverOrder = ProtoOrder.Builder()
      .id("order-1")
      .version(3)
      .fulfillments(listOf(Fulfillment.Builder().uid("fulfillment-1").build()))
      .tenders(listOf(cardTender("tender-1", "payment-1", CardDetails.Status.AUTHORIZED),
          cardTender("tender-2", "payment-2", CardDetails.Status.CAPTURED)))
      .build()
  /**
   * Local copy built from serverOrder plus a reference_id of "Table 4", with serverOrder passed as
   * its server-side base, so the two differ only in that field.
   */
  private val localOrder: Order = orderFactory.createFromProto(
      serverOrder.newBuilder().reference_id("Table 4").build(), serverOrder, Order.SyncState.PENDING, 0
  )

  @Test fun theAuthorizedTendersAreCancelledWithTheOrdersDiffAndTheOrderIsSaved() {
    // Seeds the fake server with the version-3 order the worker acts on.
    server.putOrder(serverOrder)

    val result = runBlocking { workers.removePreAuthsFromOrderWorker(localOrder).run().single() }

    // The cast fails the test if the worker emitted anything other than PreAuthRemovedSuccess.
    val order = (result as PreAuthRemovedSuccess).order.toProto()
    // The local-only reference id survives the server round trip.
    assertEquals("Table 4", order.reference_id)
    // tender-1 goes from AUTHORIZED to VOIDED, while tender-2 stays CAPTURED.
    assertEquals(listOf(CardDetails.Status.VOIDED, CardDetails.Status.CAPTURED), order.tenders.map { it.card_details.status })
    // Version 3 on the server becomes 4 after the one update.
    assertEquals(4, order.version)
    // assertSame requires persistence to hold the very Order object that was emitted, not an equal
    // copy.
    assertSame(result.order, persistence.getOrder("order-1"))
    assertEquals(listOf("SUCCESS"), cancelStatuses)
  }

  /**
   * payment-9 is never put on the fake server, so the cancel call fails; the worker is expected to
   * emit the PreAuthRemovedFailed object and log "FAILED".
   */
  @Test fun aServiceErrorGivesPreAuthRemovedFailed() {
    val result = runBlocking { workers.removePreAuthByPaymentIdsWorker(listOf("payment-9")).run().single() }

    assertSame(PreAuthRemovedFailed, result)
    assertEquals(listOf("FAILED"), cancelStatuses)
  }

  /**
   * An empty payment id list is expected to throw IllegalStateException when the worker runs.
   */
  @Test(expected = IllegalStateException::class)
  fun noPaymentIdThrows() {
    runBlocking { workers.removePreAuthByPaymentIdsWorker(emptyList()).run().single() }
  }

  /**
   * Builds a VISA card tender of 500 units, linked to the given payment id and carrying the given
   * card status.
   */
  private fun cardTender(id: String, paymentId: String, status: CardDetails.Status) = ProtoOrder.Tender.Builder()
      .id(id)
      .amount_money(Money.Builder().amount(500L).build())
      .payment_id(paymentId)
      .card_details(CardDetails.Builder().status(status).card(Card(Card.Brand.VISA, "4242")).build())
      .build()
}
