package com.squareup.payment.tender

/** A tender paid in a way that the seller names, such as a check; it may carry a [note]. */
abstract class OtherTender : BaseTender() {
  abstract val note: String?

  abstract class Builder : BaseTender.Builder()
}
