/*
 * Binds, in the logged-in scope, push payment settings that report auto-refresh, Multi QR Code and
 * PayPay as all disabled.
 */
package com.squareup.qrpushpayments

import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
internal object NoPushPaymentSettings : PushPaymentSettings {
  override val isAutoRefreshEnabled: Boolean = false

  override val isMultiQrCodeEnabled: Boolean = false

  override val isPayPayEnabled: Boolean = false
}
