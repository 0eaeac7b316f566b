/*
 * Input holding one flag: whether the service price is variable.
 */
package com.squareup.ui.items

data class EditServicePriceTypeSelectionProps(
  val isVariablePriced: Boolean
)
