package com.squareup.featuresets.ui

/**
 * Changing any value breaks whatever looks these elements up by string.
 */
object MarketDialogWithImageContentConstants {

  /** Dialog's root view */
  const val dialogRoot = "market-content-with-image-dialog-root"

  /** Dialog's close button */
  const val closeButton = "market-content-with-image-dialog-close-button"

  /** Dialog's action button */
  const val actionButton = "market-content-with-image-dialog-action-button"
}
