package com.squareup.crm.settings.customermanagement

/** The seller's customer management settings. */
interface CustomerManagementSettings {
  /** Whether a customer can be added to a sale. */
  fun isAddCustomerToSaleEnabled(): Boolean
}
