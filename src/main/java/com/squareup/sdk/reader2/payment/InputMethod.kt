package com.squareup.sdk.reader2.payment

/** How the buyer pays: with a card (and how it is read), cash, another tender or a scanned code. */
enum class InputMethod {
  SWIPE, CHIP, CONTACTLESS, MANUAL_ENTRY, CARD_ON_FILE, EMONEY, CASH, EXTERNAL, QR_SCAN
}
