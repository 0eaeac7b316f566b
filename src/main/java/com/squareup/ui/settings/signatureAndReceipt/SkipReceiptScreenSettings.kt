package com.squareup.ui.settings.signatureAndReceipt

/** Whether the receipt screen is skipped; only its type is used here. */
interface SkipReceiptScreenSettings
