package com.squareup.checkoutflow.settings.signaturereceipt

/** The seller's signature and receipt settings; only its type is used here. */
interface SignatureSettingsProvider
