package com.squareup.payment.tender

/** A tender paid with a customer's card on file. */
abstract class InstrumentTender : BaseCardTender() {
  abstract class Builder : BaseTender.Builder()
}
