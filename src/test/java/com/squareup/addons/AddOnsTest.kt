/*
 * Checks the add-on slot code: URL building for slot query parameters, the Paytronix URL, and the
 * post-payment slot. On a bill server id, that slot queries the host's payment-complete slot and
 * stores the answered receipt text, but only while the feature flag is on. A fake web host and a
 * fake receipt store record what reaches them. A helper wires the slot into a Mortar scope for one
 * bill.
 */
package com.squareup.addons

import com.squareup.addons.slots.AddOnSlot
import com.squareup.addons.slots.AddOnSlot.QuerySlotId
import com.squareup.addons.slots.WebAddOnHost
import com.squareup.addons.slots.model.GetReceiptResponse
import com.squareup.addons.slots.service.AddOnReceiptDataProvider
import com.squareup.addons.slots.util.PaytronixConfigData
import com.squareup.addons.slots.util.WebSdkPathParams
import com.squareup.checkoutflow.addonslot.AddOnPostPaymentSlot_Factory
import com.squareup.payment.BillPaymentEvents
import com.squareup.payment.PaymentTestParts.Companion.unused
import com.squareup.protos.client.IdPair
import com.squareup.server.account.status.features.FlagsAndPermissions
import com.squareup.settings.server.Features
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import mortar.MortarScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.mortar.MortarScope as ShadowMortarScope

@RunWith(RobolectricTestRunner::class)
class AddOnsTest {
  private val queries = mutableListOf<Pair<QuerySlotId, Map<String, String>>>()
  private val stored = mutableMapOf<String, String>()
  private val host = WebAddOnHost().apply {
    // The fake host records each query and answers with text built from the order id in the
    // metadata.
    install { slot, metadata ->
      queries += slot to metadata
      GetReceiptResponse("Stars for ${metadata["ORDER_ID_ADDON_METADATA"]}")
    }
  }
  /**
   * Keeps receipt text by order id; every other member comes from unused().
   */
  private val receipts = object : AddOnReceiptDataProvider by unused() {
    override suspend fun storeLoyaltyTextForOrder(orderId: String, receiptData: GetReceiptResponse) {
      stored[orderId] = receiptData.receiptText
    }
  }

  /**
   * Every feature asked for reports the given pilot value. Dispatchers.Unconfined runs the slot's
   * work on the calling thread until it first suspends. The scope is destroyed after a single bill
   * server id is sent.
   */
  private fun billServerIdsWithPilot(pilot: Boolean) {
    val events = BillPaymentEvents()
    val features = object : Features by unused() {
      override fun latest(feature: Features.Feature) = MutableStateFlow(pilot)
    }
    val scope = MortarScope.buildRootScope().build("logged-in")
    ShadowMortarScope(scope).register(
        AddOnPostPaymentSlot_Factory.newInstance(AddOnSlot.AddOnSlotFactory(host), features, Dispatchers.Unconfined, receipts, events)
    )
    events.billServerIdAccessible(IdPair("bill-1", "client-1"))
    scope.destroy()
  }

  @Test fun slotsAddTheirQueryParameterAndPaytronixHasItsUrl() {
    assertEquals("https://addon.test/app?slot=postpayment", WebSdkPathParams.buildUrlWithQueryParams(QuerySlotId.PAYMENT_COMPLETE, "https://addon.test/app"))
    assertEquals("https://addon.test/app?slot=pay", WebSdkPathParams.buildUrlWithQueryParams(AddOnSlot.ViewSlotId.START_OF_CHECKOUT, "https://addon.test/app"))
    assertEquals(PaytronixConfigData.PX_PROD_URL, PaytronixConfigData.getPaytronixUrl(FlagsAndPermissions.Addons(), true))
    assertEquals("https://px.test", PaytronixConfigData.getPaytronixUrl(FlagsAndPermissions.Addons("https://px.test"), false))
  }

  @Test fun withThePilotEachBillsServerIdQueriesPaymentCompleteAndTheAnswerIsStored() {
    billServerIdsWithPilot(true)

    // The order id in the metadata is the server id of the IdPair (bill-1), not the client id.
    assertEquals(listOf(QuerySlotId.PAYMENT_COMPLETE to mapOf("ORDER_ID_ADDON_METADATA" to "bill-1")), queries)
    assertEquals(mapOf("bill-1" to "Stars for bill-1"), stored)
  }

  @Test fun withoutThePilotNothingIsQueried() {
    billServerIdsWithPilot(false)

    assertEquals(emptyList<Any>(), queries)
    assertEquals(emptyMap<String, String>(), stored)
  }
}
