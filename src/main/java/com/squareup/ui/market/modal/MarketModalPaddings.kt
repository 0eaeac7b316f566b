package com.squareup.ui.market.modal

import com.squareup.ui.model.resources.FourDimenModel

/** A modal's view that tells its content how far to keep from its edges. */
interface MarketModalPaddings {
  val modalPaddings: FourDimenModel
}
