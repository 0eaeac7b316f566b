package com.squareup.crm.cardonfile

/** Props of a card-on-file flow that may also show the buyer's side on the buyer display. */
interface MaybeHandleBuyerProps {
  val shouldHandleBuyerFacingRendering: Boolean
}
