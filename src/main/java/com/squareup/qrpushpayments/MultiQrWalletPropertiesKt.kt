/*
 * Maps each MultiQrWallet to the icon and name resources shown for it, keeping the wallet itself
 * in the result. The JvmName annotation fixes the Java class name that holds these top-level
 * functions, and the list form reuses the single-wallet mapping.
 */
@file:JvmName("MultiQrWalletPropertiesKt")

package com.squareup.qrpushpayments

import com.squareup.sdk.reader.api.R

internal fun MultiQrWallet.toProperties(): MultiQrWalletProperties {
  // The when has no else branch, so every wallet case needs its own resource pair here.
  return when (this) {
    MultiQrWallet.DBarai -> MultiQrWalletProperties(R.drawable.ic_dbarai, R.string.push_payment_method_d_barai, this)
    MultiQrWallet.AlipayPlus -> MultiQrWalletProperties(R.drawable.ic_alipay, R.string.push_payment_method_alipay_plus,
      this)
    MultiQrWallet.AuPay -> MultiQrWalletProperties(R.drawable.ic_aupay, R.string.push_payment_method_au_pay, this)
    MultiQrWallet.MerPay -> MultiQrWalletProperties(R.drawable.ic_merpay, R.string.push_payment_method_mer_pay, this)
    MultiQrWallet.WechatPay -> MultiQrWalletProperties(R.drawable.ic_wechatpay,
      R.string.push_payment_method_we_chat_pay, this)
    MultiQrWallet.PayPay -> MultiQrWalletProperties(R.drawable.ic_paypay, R.string.push_payment_method_pay_pay, this)
    MultiQrWallet.RakutenPay -> MultiQrWalletProperties(R.drawable.ic_rakutenpay,
      R.string.push_payment_method_rakuten_pay, this)
  }
}

internal fun List<MultiQrWallet>.toProperties(): List<MultiQrWalletProperties> {
  // Keeps input order; an empty list yields an empty list.
  return map { it.toProperties() }
}
