package com.squareup.workflow.pos

/**
 * Put on a screen class: with [useMarketDesign], the container shows the screen in [marketLayer]
 * instead of the Marin overlay it was given in. Read by reflection, so it is kept at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ViewLayerHint(
  val useMarketDesign: Boolean = false,
  val marketLayer: MarketLayer = MarketLayer.DO_NOT_USE_SLOT_DEPENDENT,
)
