package com.squareup.ui.buyer.workflow

import com.squareup.ui.buyer.BuyerScopeInput
import shadow.mortar.MortarScope

/** Runs the buyer flow's workflow in the buyer scope. */
interface BuyerFlowWorkflowRunner {
  /** Starts the buyer flow at [input]. */
  fun start(input: BuyerScopeInput)

  companion object {
    val NAME: String = BuyerFlowWorkflowRunner::class.java.name

    /** The runner that is a service of [scope], or of a scope above it. */
    fun get(scope: MortarScope): BuyerFlowWorkflowRunner = scope.getService(NAME)
  }
}
