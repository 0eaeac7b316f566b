package com.squareup.checkoutflow.datamodels.offline

import com.squareup.checkoutfe.CheckoutRequest
import com.squareup.checkoutfe.CompleteCheckoutRequest
import com.squareup.encryption.CryptoResult
import com.squareup.payment.offline.ParsedStoreAndForwardKey
import com.squareup.protos.client.store_and_forward.orders.OrderEncryptionPayload
import com.squareup.protos.client.store_and_forward.orders.QueueRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest

/**
 * The various requests made while taking an offline order to completion.
 */
sealed class OfflinePaymentRequestData {
  /**
   * Represents a request to create a payment offline, carried as a CheckoutRequest.
   */
  data class OfflineCheckoutRequest(
    val clientOrderId: String,
    val serverOrderId: String?,
    val paymentClientId: String,
    val paymentAmount: Long,
    val paymentType: String,
    val checkoutRequest: CheckoutRequest,
    val sourceId: String?
  ) : OfflinePaymentRequestData()

  /**
   * Contains complete checkout, the final stage of bringing an order to completion.
   */
  data class OfflineCompleteCheckoutRequest(
    val clientOrderId: String,
    val serverOrderId: String?,
    val paymentClientId: String,
    val completeCheckoutRequest: CompleteCheckoutRequest
  ) : OfflinePaymentRequestData()

  /**
   * EMV data for a payment, keyed by its payment client id.
   */
  data class OfflineEmvDataRequest(
    val paymentClientId: String,
    val emvDataRequest: SetEmvDataRequest
  ) : OfflinePaymentRequestData()

  /**
   * Extra payment details for an order.
   */
  data class OfflineExtraPaymentDetailsData(
    val clientOrderId: String,
    val serverOrderId: String?,
    val extraPaymentDetail: OrderEncryptionPayload.ExtraPaymentDetail
  ) : OfflinePaymentRequestData()

  /**
   * An encrypted payload for an order, together with the order's status.
   */
  data class OfflineOrderEncryptionPayload(
    val clientOrderId: String,
    val serverOrderId: String?,
    val status: OfflineOrderStatus,
    val payload: CryptoResult<ParsedStoreAndForwardKey>
  )

  /**
   * A queue request for a list of orders.
   */
  data class QueueOrdersRequestPayload(
    val queueRequest: QueueRequest,
    val retryAttempts: Int,
    val encryptedOrderEncryptionPayload: CryptoResult<ParsedStoreAndForwardKey>
  )
}
