package com.squareup.checkoutflow.analytics.ledger

import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData
import com.squareup.flowlegacy.ScreenChangeLedgerManager
import com.squareup.ledger.DiagnosticsResponse
import io.reactivex.Single
import kotlinx.serialization.json.JsonObject

/**
 * A [ScreenChangeLedgerManager] that records events during Orders check-out and uploads them.
 */
interface OrdersLedgerManager : ScreenChangeLedgerManager {
  /**
   * Records a structured event whose payload is the details object, unlike logLedgerMessageEvent's
   * free-form text.
   */
  fun logLedgerDetailEvent(
    checkoutId: String?,
    type: String,
    event: String,
    clientId: String?,
    serverId: String?,
    details: JsonObject
  )

  fun logLedgerMessageEvent(
    checkoutId: String?,
    type: String,
    event: String,
    message: String
  )

  /**
   * Upload ledger entries to server.
   *
   * @return Single<DiagnosticResponse>
   */
  fun uploadLedger(): Single<DiagnosticsResponse>

  /**
   * Expires old payment entries from the ledger.
   */
  fun expireOldPayments()

  /**
   * Records that an offline order was stored.
   *
   * @param ordersEncryptionPayload The encryption payload of the stored order.
   * @param clientOrderId The client id of the stored order.
   */
  fun logStoreAndForwardOrderStored(
    ordersEncryptionPayload: OfflinePaymentRequestData.OfflineOrderEncryptionPayload,
    clientOrderId: String
  )

  fun logTap(message: String?)

  /**
   * Redeclared from ScreenChangeLedgerManager so it sits with logTap. Both take only a free-form
   * message.
   */
  override fun logShowScreen(message: String?)
}
