package com.squareup.ui.items

import shadow.mortar.MortarScope

/** Runs the edit-item workflow in its scope. */
interface EditItemWorkflowRunner {
  /** Registers the runner's services on the scope being built. */
  fun registerServices(builder: MortarScope.Builder)
}
