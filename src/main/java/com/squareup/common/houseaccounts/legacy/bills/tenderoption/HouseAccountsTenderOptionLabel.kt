/*
 * Labels every house-accounts tender option with the same fixed text, ignoring the display data it
 * receives.
 */
package com.squareup.common.houseaccounts.legacy.bills.tenderoption

import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption

internal object HouseAccountsTenderOptionLabel : (UpdatedTenderOption.DisplayData) -> String {
  override operator fun invoke(data: UpdatedTenderOption.DisplayData) = "HouseAccounts"
}
