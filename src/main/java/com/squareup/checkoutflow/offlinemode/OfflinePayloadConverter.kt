package com.squareup.checkoutflow.offlinemode

import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData.OfflineCheckoutRequest
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData.OfflineCompleteCheckoutRequest
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData.OfflineEmvDataRequest
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData.OfflineExtraPaymentDetailsData
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData.OfflineOrderEncryptionPayload
import com.squareup.checkoutflow.readersdkintegration.ReaderSdkInput
import com.squareup.checkoutflow.readersdkintegration.ReaderSdkInput.ReaderSdkCheckoutInput
import com.squareup.checkoutflow.readersdkintegration.ReaderSdkInput.ReaderSdkCompleteCheckoutInput
import com.squareup.encryption.CryptoResult
import com.squareup.payment.offline.ParsedStoreAndForwardKey
import com.squareup.protos.client.orders.ClientSupport
import com.squareup.protos.client.store_and_forward.orders.OrderEncryptionPayload
import com.squareup.protos.client.store_and_forward.orders.StoreAndForwardOrder
import com.squareup.protos.common.Headers
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.reader2.payment.InputMethod
import java.security.InvalidKeyException
import okio.ByteString

/**
 * Converts [ReaderSdkInput] objects to structures defined in the [OfflinePaymentRequestData] namespace.
 */
internal interface OfflinePayloadConverter {

  /**
   * Encrypt an [OrderEncryptionPayload]. Returns the result holding the parsed store and forward key.
   */
  fun encryptOrderEncryptionPayload(orderEncryptionPayload: OrderEncryptionPayload): CryptoResult<ParsedStoreAndForwardKey>

  /**
   * Create an [OfflineCheckoutRequest] from a [CreatePaymentRequest] for storage.
   */
  fun createOfflineCheckoutRequest(
    request: CreatePaymentRequest,
    inputMethod: InputMethod,
    checkout: ReaderSdkCheckoutInput,
    serverOrderId: String,
    paymentClientId: String,
    clientSupport: ClientSupport
  ): OfflineCheckoutRequest

  /**
   * Create an [OfflineCompleteCheckoutRequest] from a [ReaderSdkCompleteCheckoutInput] for
   * storage.
   */
  fun createOfflineCompleteCheckoutRequest(
    checkout: ReaderSdkCompleteCheckoutInput,
    maybeClientSupport: ClientSupport,
    serverOrderId: String
  ): OfflineCompleteCheckoutRequest

  /**
   * Create an [OfflineEmvDataRequest] from a [SetEmvDataRequest] for storage.
   */
  fun setEmvDataRequest(
    setEmvDataRequest: SetEmvDataRequest,
    paymentClientId: String
  ): OfflineEmvDataRequest

  /**
   * Create an [OfflineOrderEncryptionPayload] from a list of the request types defined in the
   * [OfflinePaymentRequestData] namespace.
   */
  fun createOrderEncryptionPayload(
    clientOrderId: String,
    serverOrderId: String,
    sessionToken: String,
    offlineCheckoutRequests: List<OfflineCheckoutRequest>,
    offlineCompleteCheckoutRequest: OfflineCompleteCheckoutRequest,
    offlineExtraPaymentDetailsData: List<OfflineExtraPaymentDetailsData>,
    headers: Headers
  ): OfflineOrderEncryptionPayload

  /**
   * Create a full [StoreAndForwardOrder] from an encrypted payload and the request metadata.
   */
  @Throws(InvalidKeyException::class)
  fun createStoreAndForwardOrder(
    serverId: String,
    orderId: String,
    encryptedPayload: ByteString
  ): StoreAndForwardOrder
}
