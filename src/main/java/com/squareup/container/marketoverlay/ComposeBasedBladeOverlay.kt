package com.squareup.container.marketoverlay

import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.inversion.MortarLayoutScreen
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * A Market blade showing Compose content (a [MarketComposeRendering], or a wrapper of one): on a
 * compact screen it is a sheet. Dismissing it calls [onBack].
 */
public class ComposeBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  onBack: () -> Unit
) : CancellableMarketOverlay<C>(content, onBack), AndroidOverlay<ComposeBasedBladeOverlay<C>> {
  public override val dialogFactory: OverlayDialogFactory<ComposeBasedBladeOverlay<C>> =
    OverlayDialogFactory { initialRendering, initialEnvironment, context ->
      val runner = composeRunnerForBlade(marketContext(initialEnvironment, context))
      runner.createDialogInHolder(initialRendering, initialEnvironment) { overlay, environment ->
        val rendering = composeRendering(overlay.content)
        runner.setContent { rendering.Content(environment) }
      }
    }

  public override fun <U : Screen> map(transform: (C) -> U): ComposeBasedBladeOverlay<U> =
    ComposeBasedBladeOverlay(transform(content), name, onBack)
}

/** The Compose rendering in [content], through the wrappers and legacy keys that hold it. */
private fun composeRendering(content: Any?): MarketComposeRendering = when (content) {
  is MarketComposeRendering -> content
  is MortarLayoutScreen -> composeRendering((content.key as WorkflowLayoutKey).layerRendering)
  is Wrapper<*, *> -> composeRendering(content.content)
  else -> error("$content is not Compose content")
}
