/*
 * Models the stages of a push payment as a sealed hierarchy of three states.
 */
package com.squareup.ui.buyer.push

import com.squareup.qrpushpayments.paymentauth.PreparedPushPayment

sealed class PushPaymentProcessState {
  /**
   * Every state carries the same prepared payment, so callers can read it without matching on the
   * state.
   */
  abstract val preparedCashAppPayment: PreparedPushPayment

  data class SelectLanguage(
    override val preparedCashAppPayment: PreparedPushPayment
  ) : PushPaymentProcessState()

  data class Tipping(
    override val preparedCashAppPayment: PreparedPushPayment
  ) : PushPaymentProcessState()

  data class Authorizing(
    override val preparedCashAppPayment: PreparedPushPayment
  ) : PushPaymentProcessState()
}
