package com.squareup.payment

/** A payment or tender that the buyer signs for. */
interface AcceptsSignature {
  /** Keeps the buyer's signature (strokes as the signature pad encodes them); null clears it. */
  fun setVectorSignature(signature: String?)
}
