package com.squareup.ui.buyer.workflow

import com.squareup.addons.ui.AddOnsViewBuilder
import com.squareup.checkoutflow.core.separatedprintouts.SeparatedPrintoutsViewBuilder
import com.squareup.crm.customers.editor.EditCustomerViewBuilder
import com.squareup.ui.buyer.LegacyStoreAndForwardQuickEnableLayoutRunner
import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the buyer flow, as its factory builds it; holds what it is given. */
class BuyerScopeViewBuilder(
  val storeAndForwardQuickEnableFactory: LegacyStoreAndForwardQuickEnableLayoutRunner.Factory,
  val separatedPrintoutsViewBuilder: SeparatedPrintoutsViewBuilder,
  val addOnsViewBuilder: AddOnsViewBuilder,
  val viewBuilders: Set<@JvmSuppressWildcards PosViewBuilder>,
  val editCustomerViewBuilder: EditCustomerViewBuilder
) : PosViewBuilder
