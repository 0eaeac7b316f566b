package com.squareup.container.inversion

import com.squareup.container.Loggable
import com.squareup.container.logString
import com.squareup.container.marketoverlay.ComposeSheetModal
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.LegacyDialog
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.PartialModal
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.workflow.pos.MarketLayer
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen

/**
 * A [MarketStackScreen] is a "Market-design-flavored" version of
 * a [BodyAndOverlaysScreen][com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen],
 * where the displayed overlay layer may vary depending on device hardware. See
 * [MarketOverlay] for more details about how each overlay gets displayed.
 *
 *
 * This [AndroidScreen] will delegate to the relevant `ViewFactory` (and its views) depending
 * on hardware. Tablets get a full-screen [BodyAndOverlaysScreen][com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen]
 * that synthesizes overlay "cards" and their associated scrim layers. Phones will
 * convert the [overlays] to [BodyAndOverlaysScreen.overlays] that are each their own
 * platform screen.
 */
data class MarketStackScreen<B : Screen, O : Screen>(
  val body: B,
  val overlays: List<MarketOverlay<out O>> = emptyList(),
  override val layerName: String = "MarketStack-unnamed",

  /**
   * If true, when any of the overlays is a modal, the view environment
   * will contain a [PosModalConfig] that has showingModal = true.
   * */
  val reportModalStatus: Boolean = true,
) : AndroidScreen<MarketStackScreen<B, O>>, DefinesNavigationLayer, Loggable {

  /**
   * The [body] and [overlays] as a plain [BodyAndOverlaysScreen]; this is what
   * gets shown on phones.
   */
  internal val converted: BodyAndOverlaysScreen<*, *> =
    BodyAndOverlaysScreen(body, overlays, layerName)

  /**
   * The factory holds this instance, and the runner reads reportModalStatus and
   * replacePerViewLayerHint from it rather than from each later rendering passed to showRendering.
   */
  override val viewFactory: ScreenViewFactory<MarketStackScreen<B, O>> =
    MarketStackViewFactory<B, O>(
        transform = { it.converted },
        screen = this
    )

  /**
   * Convenience function to simplify updating [body].
   */
  fun <C : Screen> mapBody(transform: (B) -> C): MarketStackScreen<C, O> {
    // Passes reportModalStatus along positionally so the mapped screen keeps the same modal
    // reporting setting.
    return MarketStackScreen(transform(body), overlays, layerName, reportModalStatus)
  }

  /**
   * Convenience function to simplify updating [overlays].
   */
  fun <N : Screen> mapOverlays(transform: (O) -> N): MarketStackScreen<B, N> {
    // Each overlay keeps its position and its own type; only its content is transformed.
    return MarketStackScreen<B, N>(
        body = body,
        overlays = overlays.map { it.map(transform) },
        layerName = layerName,
        reportModalStatus = reportModalStatus,
    )
  }

  /**
   * Gives text such as "<name>(body=B, overlays=X, Y)". With no overlays it ends in "overlays=)".
   * The qualified super call picks Loggable's default over the other supertypes.
   */
  override fun toLogString(): String =
    "${super<Loggable>.toLogString()}(body=${body.logString}, overlays=${
      overlays.joinToString(", ") {
        it.logString
      }
    })"

  /**
   * Returns null, meaning keep the overlay as is, when the content's class has no ViewLayerHint or
   * has useMarketDesign = false. The annotation is read by reflection, so it needs runtime
   * retention to be seen.
   */
  internal fun replacePerViewLayerHint(overlay: MarketOverlay<out O>): MarketOverlay<O>? =
    // Abort early since only overlays that opt into @ViewLayerHint are replaced.
    when (
      val hint = overlay.content.javaClass.getAnnotation(ViewLayerHint::class.java)
        ?.takeIf(ViewLayerHint::useMarketDesign)
    ) {
      null -> null // Do not replace the overlay
      else ->
        when (hint.marketLayer) {
          // Back is a no-op on the replacements that take an onBack.
          MarketLayer.BLADE -> ViewBasedBladeOverlay(overlay.content, overlay.name, onBack = {})

          MarketLayer.SHEET -> SheetModal(overlay.content, overlay.name, onBack = {})

          MarketLayer.COMPOSE_SHEET -> ComposeSheetModal(
              overlay.content,
              overlay.name,
              onBack = {}
          )

          // Partial modal at its default height; the next case differs only in isFullHeight.
          MarketLayer.PARTIAL_MODAL -> PartialModal(
              overlay.content,
              name = overlay.name
          )

          MarketLayer.PARTIAL_MODAL_FULL_HEIGHT -> PartialModal(
              overlay.content,
              isFullHeight = true,
              name = overlay.name
          )

          MarketLayer.FULL_MODAL -> FullModal(overlay.content, name = overlay.name)

          MarketLayer.DIALOG -> DialogModal(overlay.content, name = overlay.name)

          // The layer depends on the original Marin type. A MarinInnerCard, or any other overlay,
          // reaches error() and throws IllegalStateException.
          MarketLayer.DO_NOT_USE_SLOT_DEPENDENT -> when (overlay) {
            is MarinOuterCard -> DialogModal(overlay.content, name = overlay.name)

            is MarinSheet -> SheetModal(overlay.content, name = overlay.name)

            else -> error(
                "Body of $overlay is annotated with" + " ViewLayerHint(useMarketDesign" +
                    " = true) but did not specify a marketLayer value."
            )
          }
        }
    }

  /**
   * Wraps [body] in a [BackStackScreen] unless it already is one.
   */
  internal fun asBackStack(body: Screen): BackStackScreen<*> {
    // Avoids nesting a back stack inside another back stack.
    return when (body) {
      is BackStackScreen<*> -> body

      else -> BackStackScreen(body)
    }
  }

  companion object {
    /**
     * Convenience [MarketStackScreen] constructor that builds a "stack" of [MarketOverlay]s.
     */
    @Deprecated("Use MarketStackScreen constructor directly")
    fun forStack(
      body: Screen,
      overlay1: MarketOverlay<*>? = null,
      overlay2: MarketOverlay<*>? = null,
      overlay3: MarketOverlay<*>? = null,
      dialogFactoryStyleRendering: LayerRendering? = null,
      layerName: String = "MarketStack-unnamed",
    ): MarketStackScreen<*, *> {
      // Null arguments are dropped, so gaps leave no holes. The legacy dialog always goes last,
      // after overlay1 to overlay3.
      val overlays = listOfNotNull(overlay1, overlay2, overlay3) +
          listOfNotNull(dialogFactoryStyleRendering?.let { LegacyDialog(it) })
      return MarketStackScreen(
          body = body,
          overlays = overlays,
          layerName = layerName
      )
    }
  }
}
