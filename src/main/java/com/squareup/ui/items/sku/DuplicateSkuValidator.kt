package com.squareup.ui.items.sku

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** Tells, while an item is edited, which of its SKUs other variations already use. */
class DuplicateSkuValidator : Scoped {
  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit

  /** The variations whose SKUs are used elsewhere. */
  class DuplicateSkuValidationResult
}
