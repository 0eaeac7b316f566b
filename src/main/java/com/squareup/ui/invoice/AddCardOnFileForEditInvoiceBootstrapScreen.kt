package com.squareup.ui.invoice

import com.squareup.container.BootstrapTreeKey
import com.squareup.ui.crm.flow.CrmScope
import shadow.mortar.MortarScope

/** Starts saving a card to an invoice's customer, in [crmScope]. */
class AddCardOnFileForEditInvoiceBootstrapScreen(private val crmScope: CrmScope) : BootstrapTreeKey() {
  override fun getParentKey(): Any = crmScope

  override fun doRegister(scope: MortarScope) = Unit
}
