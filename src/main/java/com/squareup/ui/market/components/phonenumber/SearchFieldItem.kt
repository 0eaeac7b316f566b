/*
 * Renders a search field as a lazy list item, bound both ways to searchText: each edit writes the
 * new TextFieldValue into the shared state, and the field reads its value back from it. An 8 dp
 * spacer follows to set the field apart from the items below.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.MarketSearchField

internal class SearchFieldItem(private val searchText: MutableState<TextFieldValue>) :
  @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(lazyItemScope: LazyItemScope) {
    // The change callback is remembered per searchText, so recompositions reuse the same lambda.
    MarketSearchField(
        value = searchText.value,
        onValueChanged = remember(searchText) { { searchText.value = it } },
        modifier = Modifier.fillMaxWidth(),
        hint = stringResource(R.string.market_phone_number_search_hint)
    )
    Spacer(Modifier.height(8.dp))
  }
}
