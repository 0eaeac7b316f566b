package com.squareup.shared.catalog.models

import com.squareup.api.items.Fee

/**
 * A tax in the catalog.
 */
class CatalogTax {
  /** The tax as a wire message: the catalog keeps taxes as fees. */
  fun `object`() = Fee()
}
