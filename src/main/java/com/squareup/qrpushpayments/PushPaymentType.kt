/*
 * Lists push payment types, each printing its display name from toString.
 */
package com.squareup.qrpushpayments

internal enum class PushPaymentType {
  CashApp, PayPay;

  override fun toString(): String {
    return when (this) {
      CashApp -> "Cash App"
      PayPay -> "PayPay"
    }
  }
}
