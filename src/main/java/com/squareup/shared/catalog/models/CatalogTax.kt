package com.squareup.shared.catalog.models

import com.squareup.api.items.Fee
import com.squareup.util.Percentage

/**
 * A tax in the catalog, with its name and rate. An inclusive tax is part of the price that it
 * applies to; a disabled one applies to nothing.
 */
class CatalogTax(
  private val id: String,
  private val enabled: Boolean,
  private val inclusive: Boolean,
  val name: String? = null,
  val percentage: Percentage? = null
) : CatalogObject<Fee>() {
  /** The tax as a wire message: the catalog keeps taxes as fees. */
  fun `object`() = Fee()

  override fun getId(): String = id

  fun isEnabled(): Boolean = enabled

  fun isInclusive(): Boolean = inclusive

  class Builder(tax: CatalogTax) {
    private val tax: CatalogTax = tax.copy()

    fun build(): CatalogTax = tax.copy()
  }

  companion object {
    @JvmStatic fun fromByteArray(bytes: ByteArray): CatalogTax =
      CatalogObjectType.Adapter.objectFromByteArray(bytes) as CatalogTax
  }
}
