package com.squareup.server.account.status

/** One of the seller's other ways of being paid (a check, a voucher ...), as the account status gives it. */
data class OtherTenderType(
  @JvmField val tender_type: Int? = null,
  @JvmField val tender_name: String? = null,
  @JvmField val tender_opens_cash_drawer: Boolean? = null
)
