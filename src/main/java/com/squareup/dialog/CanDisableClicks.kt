package com.squareup.dialog

/** An activity whose clicks can be turned off while a dialog opens. */
interface CanDisableClicks {
  fun enableClicks()
}
