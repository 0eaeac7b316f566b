package com.squareup.ui.settings.paymentdevices

/** Knows which card readers the merchant uses and their states. */
interface CardReaderOracle

/** The card readers that the merchant paired, kept on the device. */
interface StoredCardReaders
