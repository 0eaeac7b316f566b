package com.squareup.qrpushpayments

/** The wallets that a multi-QR push payment can be paid with. */
enum class MultiQrWallet {
  DBarai,
  AlipayPlus,
  AuPay,
  MerPay,
  WechatPay,
  PayPay,
  RakutenPay
}
