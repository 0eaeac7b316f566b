/*
 * Renders one region as a row in a lazy list. Its title is the region's display name, a plus sign
 * and the result of getCountryCallingPrefixNumber for its locale, and a flagEmoji label leads the
 * row. Clicking the row stores that region's locale in the shared state and then calls onDismiss.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow

internal class RegionItem(
  private val state: PhoneNumberState,
  private val regions: State<List<Region>>,
  private val onDismiss: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(
    lazyItemScope: LazyItemScope,
    index: Int
  ) {
    MarketRow(
        title = "${regions.value[index].displayName} +${
          getCountryCallingPrefixNumber(
              regions.value[index].locale
          )
        }",
        modifier = Modifier.fillMaxWidth(),
        leadingAccessory = MarketRow.LeadingAccessory.Custom {
          MarketLabel(flagEmoji(regions.value[index].locale))
        },
        onClick = remember(state, regions, index, onDismiss) {
          {
            // The locale is written before onDismiss is called, so the selection is already stored
            // when the dismiss callback runs.
            state.selectedLocale = regions.value[index].locale
            onDismiss()
          }
        }
    )
  }
}
