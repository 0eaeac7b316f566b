package com.squareup.qrpushpayments.service

/** The push payments service; only its frontend type is used here. */
interface PushPaymentService {
  /** Which frontend a push payment is made for. */
  enum class Frontend { CASH_APP, PAYPAY }
}
