package com.squareup.server.account.status

/** A processing fee of the account: a rate in basis points plus a fixed amount, and its tax. */
data class ProcessingFee(
  @JvmField val discount_basis_points: Int = 0,
  @JvmField val interchange_cents: Int? = null,
  @JvmField val tax_rate_basis_points: Int? = null,
  @JvmField val tax_rate_type: InclusionType? = null
) {
  /** Whether the tax is in the fee or on top of it. */
  enum class InclusionType { INCLUSIVE, EXCLUSIVE }
}
