package com.squareup.qrpushpayments

/** Makes the PayPay tender option of the tender screen; only its type is used here. */
interface PayPayTenderOptionFactory

/** Takes push payment tenders; only its type is used here. */
interface PushPaymentTenderHandler
