package com.squareup.ui.tender

/** Starts the seller's tender screens. */
interface TenderStarter {
  /** Goes back to the split-tender screen, where the next part of the bill is tendered. */
  fun goToSplitTender()
}
