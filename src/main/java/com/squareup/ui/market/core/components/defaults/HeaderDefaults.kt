package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Header

/** What a header of each variant shows unless told otherwise. */
object HeaderDefaults {
  class Values(val maxLines: Int)

  fun get(variant: Header.Variant): Values = when (variant) {
    Header.Variant.PARENT, Header.Variant.MULTI_STEP -> Values(maxLines = 2)
    Header.Variant.CHILD, Header.Variant.MODAL, Header.Variant.MODAL_COMPACT -> Values(maxLines = 1)
  }
}
