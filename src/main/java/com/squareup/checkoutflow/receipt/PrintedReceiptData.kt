package com.squareup.checkoutflow.receipt

import com.squareup.CountryCode
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.payment.Payment
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.connect.v2.PaymentRefund
import java.util.Locale

/**
 * Data used to print a receipt.
 */
data class PrintedReceiptData(
  val payment: Payment,
  val paymentRefunds: List<@JvmSuppressWildcards PaymentRefund>?,
  val buyerLocale: Locale,
  val billsCartProto: Cart?,
  val countryCode: CountryCode,
  val orderTicketName: String?,
  val orderCustomerName: String?,
  val orderId: String?,
  val orderSequentialNumber: String?,
  val isReprint: Boolean,
  val remainingBalance: PaymentTypeInfo.PaymentInfo.RemainingBalance,
  val isSplitTender: Boolean
)
