package com.squareup.payment.tender

import com.squareup.protos.common.Money

/** A tender paid in cash: what the buyer handed over, and the change given back. */
abstract class CashTender : BaseTender(), BaseTender.ReturnsChange {
  abstract class Builder : BaseTender.Builder() {
    /** Sets what the buyer handed over. */
    abstract fun setTendered(tendered: Money): Builder
  }
}
