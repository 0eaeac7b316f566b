package com.squareup.quantity

import com.squareup.cartplatform.cartdata.model.QuantityEntryType
import com.squareup.util.Res

/** Texts about the quantities of items. */
object ItemQuantities {
  /** The text after a quantity that tells how it was entered: none for one typed in by hand. */
  @JvmStatic
  fun toQuantityEntrySuffix(type: QuantityEntryType?, res: Res): String = when (type) {
    null, QuantityEntryType.Manual -> ""
  }
}
