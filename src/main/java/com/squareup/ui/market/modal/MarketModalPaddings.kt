package com.squareup.ui.market.modal

import android.view.View
import android.view.ViewGroup
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/** A modal's view that tells its content how far to keep from its edges. */
interface MarketModalPaddings {
  val modalPaddings: FourDimenModel
}

/** The paddings of the modal that [view] is shown in: those of its nearest [MarketModalPaddings] parent. */
fun findModalPaddings(view: View): FourDimenModel {
  var parent: View? = view
  while (parent != null && parent !is MarketModalPaddings) parent = parent.parent as? ViewGroup
  return (parent as? MarketModalPaddings)?.modalPaddings ?: FourDimenModel.of(0.mdp)
}
