package com.squareup.ui.buyersubs

import com.squareup.container.BootstrapTreeKey
import com.squareup.ui.crm.flow.CrmScope
import shadow.mortar.MortarScope

/** Starts saving a card to a subscriber, in [crmScope]. */
class AddCardOnFileForSubscriptionBootstrapScreen(private val crmScope: CrmScope) : BootstrapTreeKey() {
  override fun getParentKey(): Any = crmScope

  override fun doRegister(scope: MortarScope) = Unit
}
