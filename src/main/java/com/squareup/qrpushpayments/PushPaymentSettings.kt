package com.squareup.qrpushpayments

/**
 * [isAutoRefreshEnabled] determines whether the push payment QR code automatically
 * refreshes itself. If false, then the code doesn't auto-refresh.
 *
 * [isMultiQrCodeEnabled] determines whether Multi QR Code is enabled.
 *
 * [isPayPayEnabled] determines whether PayPay payments are enabled.
 */
interface PushPaymentSettings {
  /**
   * NoPushPaymentSettings returns false for all three, so callers must handle the disabled path.
   */
  val isAutoRefreshEnabled: Boolean

  val isMultiQrCodeEnabled: Boolean

  val isPayPayEnabled: Boolean
}
