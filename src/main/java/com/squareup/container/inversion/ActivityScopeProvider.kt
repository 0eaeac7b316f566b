package com.squareup.container.inversion

import shadow.mortar.MortarScope

/** Finds the scope of the workflows that the activity shows, when applets v2 are enabled. */
interface ActivityScopeProvider {
  fun findWorkflowScope(): MortarScope?
}
