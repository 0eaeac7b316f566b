package com.squareup.qrpushpayments.buyerlink

/** Makes the QR codes that buyers pay through; nothing is asked of it yet. */
interface QrCodeHelper
