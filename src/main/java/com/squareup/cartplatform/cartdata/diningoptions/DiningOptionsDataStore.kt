/*
 * Exposes the available dining options as a StateFlow alongside the index of the current one, and
 * changes the selection when given a DiningOptionItem.
 */
package com.squareup.cartplatform.cartdata.diningoptions

import com.squareup.cartplatform.cartdata.diningoptions.model.DiningOptionItem
import com.squareup.cartplatform.cartdata.diningoptions.model.DiningOptionsData
import kotlinx.coroutines.flow.StateFlow
import shadow.mortar.Scoped

interface DiningOptionsDataStore : Scoped {
  val currentDiningOptionIndex: Int
  val diningOptionsData: StateFlow<DiningOptionsData>

  fun setCurrentDiningOption(option: DiningOptionItem)
}
