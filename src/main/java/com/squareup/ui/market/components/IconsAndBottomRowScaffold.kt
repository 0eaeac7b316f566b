/*
 * Row scaffold with custom leading and trailing icon accessories plus bottom row content. Each
 * slot is filled by a separate iconsAndBottomRowScaffold value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val iconsAndBottomRowScaffold: @Composable () -> Unit = @Composable {
    MarketRowScaffold(leadingAccessory = MarketRow.LeadingAccessory.Custom(iconsAndBottomRowScaffoldLeading), trailingAccessory = MarketRow.TrailingAccessory.Custom(iconsAndBottomRowScaffoldTrailing), bottomRowContent = iconsAndBottomRowScaffoldBottomRow)
  }
