/*
 * Models what the add-card-on-file flow shows. A rendering is either an X2Rendering, one screen
 * whose mode comes from which optional child rendering is set, or a CompositeRendering that
 * carries a ready map of layers. asLayeredScreen turns either kind into that layer map.
 */
package com.squareup.crm.cardonfile.add

import com.squareup.container.PosLayering
import com.squareup.crm.customers.editor.EditCustomerRendering
import com.squareup.crm.customers.search.lite.LiteContactSearchRendering
import com.squareup.workflow.pos.legacy.LayerRendering

sealed interface AddCardOnFileRendering {

  /**
   * The default gives an empty map, so an X2Rendering yields no layers and only CompositeRendering
   * returns content.
   */
  fun asLayeredScreen(): Map<PosLayering, LayerRendering> = emptyMap()

  data class X2Rendering(
    /**
     * Renderings for the credit card form.
     *
     * Keys are the [PosLayering] that the mapped [LayerRendering] value should be displayed in.
     */
    val cardEntryRendering: Map<PosLayering, LayerRendering> = emptyMap(),
    val liteContactSearchRendering: LiteContactSearchRendering? = null,
    val editCustomerRendering: EditCustomerRendering.X2ConstituentRendering? = null,
    val buyerFacingRendering: Any? = null,
    val branIdempotencyKey: String? = null
  ) : AddCardOnFileRendering {
    /**
     * Which screen this rendering shows.
     */
    enum class AddCardOnFileMode {
      CUSTOMER_EDITOR,
      CONTACT_SEARCH,
      CARD_ENTRY_FORM
    }

    // The editor wins over search, so if both are set the mode is CUSTOMER_EDITOR. If neither is
    // set the mode is CARD_ENTRY_FORM, even when cardEntryRendering is empty. Because the value is
    // derived from constructor values, copy recomputes it.
    val renderingMode: AddCardOnFileMode = when {
      editCustomerRendering != null -> AddCardOnFileMode.CUSTOMER_EDITOR
      liteContactSearchRendering != null -> AddCardOnFileMode.CONTACT_SEARCH
      else -> AddCardOnFileMode.CARD_ENTRY_FORM
    }
  }

  data class CompositeRendering(
    val content: Map<PosLayering, LayerRendering>
  ) : AddCardOnFileRendering {
    override fun asLayeredScreen(): Map<PosLayering, LayerRendering> = content
  }
}
