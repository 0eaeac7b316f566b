package com.squareup.cardreader.ui.api

import shadow.mortar.MortarScope

/** Handles a chip card that is inserted or removed while a screen shows. */
interface EmvDipScreenHandler {
  /** While [scope] lasts, an inserted or removed card is handled in the default way. */
  fun registerDefaultEmvCardInsertRemoveProcessor(scope: MortarScope)
}
