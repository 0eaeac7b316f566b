package com.squareup.papersignature

/** The seller's paper-signature (printed auth slip) settings. */
interface PaperSignatureSettings {
  /** Whether auth slips print the sale's items as well. */
  fun isIncludeItemizationOnAuthSlipEnabled(): Boolean
}
