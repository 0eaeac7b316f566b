package com.squareup.qrcodegenerator

/** How a QR code drawn on the device looks: its colours. */
data class QrCodeAppearance(val foregroundColor: Int, val backgroundColor: Int)
