/*
 * Watches for a bill's server id and, for each non-null id, sends a PAYMENT_COMPLETE add-on query
 * with that id as metadata, then passes every result's return value to the receipt data provider.
 * Ids reach one shared state flow either from bill payment events or from updateServerId. The
 * state flow keeps only the latest id and does not re-emit an id equal to the current one. All
 * work runs in a coroutine scope built from the Mortar scope, and it is started only if the pilot
 * feature flag is on at scope entry.
 */
package com.squareup.checkoutflow.addonslot

import com.squareup.addons.slots.AddOnSlot
import com.squareup.addons.slots.model.AddOnQueryParams
import com.squareup.addons.slots.model.AddOnQueryResult
import com.squareup.addons.slots.model.AddOnTimeout
import com.squareup.addons.slots.model.GetReceiptResponse
import com.squareup.addons.slots.service.AddOnReceiptDataProvider
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.BillPaymentEvents
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@ContributesMultibindingScoped(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class AddOnPostPaymentSlot @Inject constructor(
  private val addOnSlotFactory: AddOnSlot.AddOnSlotFactory,
  private val features: Features,
  @Main val scopeContext: CoroutineContext,
  private val addOnReceiptDataProvider: AddOnReceiptDataProvider,
  private val billPaymentEvents: BillPaymentEvents,
) : Scoped {
  /**
   * Assigned first in onEnterScope, before the flag check, so it is set even when the pilot is
   * off.
   */
  private lateinit var coroutineScope: CoroutineScope
  /**
   * Starts at null so nothing is queried before a real id arrives; filterNotNull below skips it.
   */
  private val orderServerIdFlow = MutableStateFlow<String?>(null)

  override fun onEnterScope(scope: MortarScope) {
    coroutineScope = scope.asCoroutineScope(scopeContext)

    // The flag is read once here; if it is off, no collectors start, and later updateServerId
    // calls only change the flow value.
    if (!features.latest(Features.Feature.CAN_USE_PAYTRONIX_3P_ADDON_PILOT).value) {
      return
    }

    coroutineScope.launch {
      // mapLatest drops an unfinished transform when a newer event arrives; here the transform
      // only reads the server id.
      billPaymentEvents.onBillServerIdAccessible().asFlow()
        .mapLatest { it.id.server_id }
        .collect(orderServerIdFlow)
    }

    coroutineScope.launch {
      orderServerIdFlow
        .onEach { serverId ->
          logcat(LogPriority.INFO, "SLOTS_TAG:") { "AddOnPostPaymentSlot: Collecting orderServerIdFlow with server_id: $serverId" }
        }
        .filterNotNull()
        .collect { orderId ->
          storeLoyaltyTextForOrder(orderId)
        }
    }
  }

  private fun storeLoyaltyTextForOrder(orderId: String) {
    // Checked again for each id, since the flag can change after scope entry.
    if (!features.latest(Features.Feature.CAN_USE_PAYTRONIX_3P_ADDON_PILOT).value) {
      logcat(LogPriority.INFO, "SLOTS_TAG:") { "storeLoyaltyTextForOrder: CAN_USE_PAYTRONIX_3P_ADDON_PILOT feature is not enabled." }
      return
    }
    val slot = addOnSlotFactory.buildQuerySlot(AddOnSlot.QuerySlotId.PAYMENT_COMPLETE)
    val timeout = AddOnTimeout.MEDIUM
    val metaData = AddOnQueryParams.WithMetaData(
        mapOf("ORDER_ID_ADDON_METADATA" to orderId)
    )

    // The result flow is collected in its own coroutine, so this method returns without waiting,
    // and each id gets a separate query and collector.
    val receiptDataFlow = slot.dispatcher.sendAddOnQuery(
        slot.slotId,
        GetReceiptResponse::class,
        metaData,
        timeout
    )
    
    coroutineScope.launch {
      receiptDataFlow.collect { receiptData ->
        handleRequest(orderId, receiptData)
      }
    }
  }

  override fun onExitScope() {
  }

  /**
   * Setting the id that is already current emits nothing, so no second query is sent.
   */
  fun updateServerId(orderId: String) {
    orderServerIdFlow.value = orderId
  }

  internal suspend fun handleRequest(
    orderId: String,
    receiptData: List<AddOnQueryResult<GetReceiptResponse>>
  ) {
    // Every result in the list is stored, in list order, under the same order id.
    receiptData.forEach {
      addOnReceiptDataProvider.storeLoyaltyTextForOrder(orderId, it.returnValue)
    }
  }
}
