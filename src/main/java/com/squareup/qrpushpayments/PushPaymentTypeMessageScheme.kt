package com.squareup.qrpushpayments

/** Which strings a push payment type's screens use; only its type is used here. */
class PushPaymentTypeMessageScheme

/** How a QR code that the server draws looks; only its type is used here. */
class RemoteQrCodeAppearance
