/*
 * Exposes the legacy runner that launches the checkout applet workflow, looked up from a Mortar
 * scope under the workflow's class name.
 */
package com.squareup.checkout.v2.launcher

import com.squareup.checkout.v2.home.CheckoutAppletProps
import com.squareup.checkout.v2.home.CheckoutAppletWorkflow
import com.squareup.checkout.v2.home.CheckoutAppletWorkflowOutput
import com.squareup.container.LegacyWorkflowRunner
import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

interface CheckoutAppletWorkflowRunner : LegacyWorkflowRunner<CheckoutAppletWorkflowOutput> {
  companion object {
    val NAME: String = CheckoutAppletWorkflow.NAME_FOR_RUNNER
    /**
     * A runner of another type registered under NAME makes this cast throw ClassCastException.
     */
    fun get(scope: MortarScope): CheckoutAppletWorkflowRunner =
      getWorkflowRunner(scope, NAME) as CheckoutAppletWorkflowRunner
  }

  fun startWorkflow(props: CheckoutAppletProps)
}
