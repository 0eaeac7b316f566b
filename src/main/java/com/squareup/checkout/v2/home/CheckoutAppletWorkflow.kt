/*
 * Declares the checkout applet workflow contract: it takes CheckoutAppletProps, emits
 * CheckoutAppletWorkflowOutput, and renders a map from PosLayering to LayerRendering.
 */
package com.squareup.checkout.v2.home

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

interface CheckoutAppletWorkflow : Workflow<CheckoutAppletProps,
  CheckoutAppletWorkflowOutput, Map<@JvmSuppressWildcards PosLayering, LayerRendering>> {
  companion object {
    @JvmStatic val NAME_FOR_RUNNER: String = CheckoutAppletWorkflow::class.java.name
  }
}
