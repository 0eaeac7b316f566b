/*
 * Decides recursively whether content is Market Compose content: MortarLayoutScreen keys and
 * Wrapper layers are unwrapped until a MarketComposeRendering gives true or anything else, null
 * included, gives false.
 */
package com.squareup.container.marketoverlay

import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.inversion.MortarLayoutScreen
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.workflow1.ui.Wrapper

internal fun isComposeContent(content: Any?): Boolean = when {
  content == null -> false
  // A key that is not a WorkflowLayoutKey becomes null here, so the result is false.
  content is MortarLayoutScreen ->
    isComposeContent((content.key as? WorkflowLayoutKey)?.layerRendering)
  content is Wrapper<*, *> -> isComposeContent(content.content)
  content is MarketComposeRendering -> true
  else -> false
}
