package com.squareup.cardreader.ui.api

/** Chooses how a card reader's errors are shown. */
interface DipperUiErrorDisplayTypeSelector {
  /** Shows each error the default way. */
  object UseDefaultDisplayType : DipperUiErrorDisplayTypeSelector
}
