package com.squareup.crm.customers.search.lite

import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.crm.customers.editor.EditCustomerRendering
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Contact Search rendering model.
 *
 * The [searchRendering] is placed in the layer passed to [asLayeredScreen].
 *
 * The [editCustomerRendering], when present, adds its own layers on top of it. If you just want
 * the layers of a [EditCustomerRendering.CompositeRendering] editor, use
 * [customerEditorAsLayeredScreen] instead.
 *
 * The [permissionRendering] is not included in either layered screen.
 */
data class LiteContactSearchRendering(
  val searchRendering: LayerRendering,
  val editCustomerRendering: EditCustomerRendering? = null,
  val permissionRendering: LayerRendering? = null,
) {

  /**
   * Maps the search rendering into searchLayer and adds any editor layers; permissionRendering
   * never appears in the result.
   */
  fun asLayeredScreen(
    searchLayer: PosLayering
  ): Map<PosLayering, LayerRendering> {

    val searchLayeredScreen = searchRendering.toPosLayer(searchLayer)
    // With no editor rendering this is null, so the result holds only the search layer.
    val editCustomerLayeredScreen = editCustomerRendering?.asLayeredScreen()

    // Map plus lets the right side win on duplicate keys, so an editor layer sharing searchLayer
    // replaces the search rendering.
    return searchLayeredScreen + (editCustomerLayeredScreen ?: emptyMap())
  }

  fun customerEditorAsLayeredScreen(
  ): Map<PosLayering, LayerRendering> {
    // Only a composite editor rendering yields layers here; anything else gives an empty map.
    val editCustomerRendering = editCustomerRendering as? EditCustomerRendering.CompositeRendering
    return editCustomerRendering?.asLayeredScreen() ?: emptyMap()
  }
}
