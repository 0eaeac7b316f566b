/*
 * Declares analytics callbacks for editor actions: adding discounts, items by id, custom amounts,
 * and surcharges by calculation type.
 */
package com.squareup.invoicing.edit.workflows.order

import com.squareup.api.items.Surcharge

/**
 * An interface to handle [WorkingOrderEditor] specific analytics logging.
 */
interface WorkingOrderLogger {
  fun logAddDiscount()
  fun logAddItem(itemId: String)
  fun logAddOrEditCustomAmount()
  fun logAddSurcharge(calculationType: Surcharge.CalculationType)
}
