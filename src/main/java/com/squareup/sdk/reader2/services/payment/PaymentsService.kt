package com.squareup.sdk.reader2.services.payment

import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.common.CurrencyCode
import com.squareup.receiving.ServerCall
import com.squareup.util.Base64
import javax.inject.Inject
import com.squareup.sdk.reader2.payment.Money as SdkMoney

/** The payments server: it makes the payment that a request asks for. */
interface PaymentsService {
  fun createPayment(request: CreatePaymentRequest): ServerCall<Payment>
}

/** Encodes a reader's card data for a payment's source. */
class Base64Encoder @Inject constructor() {
  fun encode(data: ByteArray): String = Base64.encodeToString(data, android.util.Base64.NO_WRAP)
}

internal fun SdkMoney.toProtoMoney() = Money(amount, CurrencyCode.valueOf(currencyCode.name))
