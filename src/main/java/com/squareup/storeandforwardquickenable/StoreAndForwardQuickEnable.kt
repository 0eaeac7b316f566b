package com.squareup.storeandforwardquickenable

import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.checkoutflow.analytics.CheckoutAnalytics
import com.squareup.payment.OfflineModeMonitor
import com.squareup.permissions.EmployeePermissionEnforcer
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import javax.inject.Inject

/** Where the quick-enable card for offline mode stands. */
sealed class StoreAndForwardQuickEnableState {
  /** The card asks the seller to switch offline mode on. */
  object Prompting : StoreAndForwardQuickEnableState()
}

/** What the quick-enable card reports: offline mode was enabled. */
sealed class StoreAndForwardQuickEnableOutput {
  object Enable : StoreAndForwardQuickEnableOutput()
}

/** Builds the views of the quick-enable card. */
interface StoreAndForwardQuickEnableViewBuilder : PosViewBuilder

/** Shows the quick-enable card; only its binding is used here. */
class StoreAndForwardQuickEnableLayoutRunner {
  class Factory @Inject constructor()

  class Binding(val factory: Factory) : BasePosViewBuilder.Binding
}

/** The quick-enable card's workflow, as its factory builds it; holds what it is given. */
class RealStoreAndForwardQuickEnableWorkflow(
  val analytics: StoreAndForwardAnalytics,
  val settings: StoreAndForwardSettingsProvider,
  val offlineModeMonitor: OfflineModeMonitor,
  val checkoutAnalytics: CheckoutAnalytics,
  val employeePermissionEnforcer: EmployeePermissionEnforcer
)
