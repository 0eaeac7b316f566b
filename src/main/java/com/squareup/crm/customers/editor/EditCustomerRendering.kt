package com.squareup.crm.customers.editor

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering

/** What the customer editor shows, layer by layer. */
sealed interface EditCustomerRendering {
  fun asLayeredScreen(): Map<PosLayering, LayerRendering>

  /** The editor as one part of a screen that the buyer display also shows. */
  fun asConstituentRendering(): X2ConstituentRendering = X2ConstituentRendering(asLayeredScreen())

  data class CompositeRendering(val content: Map<PosLayering, LayerRendering>) : EditCustomerRendering {
    override fun asLayeredScreen() = content
  }

  data class X2ConstituentRendering(val content: Map<PosLayering, LayerRendering>) : EditCustomerRendering {
    override fun asLayeredScreen() = content
  }
}
