/*
 * Wraps a LazyListScope so that content added through item, items or stickyHeader is placed inside
 * ConstrainedItem with the shared MarketScreenContentStyle. Keys and content types are forwarded
 * unchanged. unconstrainedItem is the one internal path that adds content without that wrapper.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle

public class MarketContainerListScope(
  private val lazyListScope: LazyListScope,
  private val style: MarketScreenContentStyle
) {
  public fun item(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit
  ) {
    lazyListScope.item(
        key = key,
        contentType = contentType
    ) {
      ConstrainedItem(style, content)
    }
  }

  /**
   * Skips ConstrainedItem and passes content straight to the lazy list. Being internal, it is not
   * reachable by callers outside the module.
   */
  internal fun unconstrainedItem(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit
  ) {
    lazyListScope.item(
      key = key,
      contentType = contentType,
      content = content
    )
  }

  public fun items(
    count: Int,
    key: ((index: Int) -> Any)? = null,
    contentType: (index: Int) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit
  ) = lazyListScope.items(
      count = count,
      key = key,
      contentType = contentType
  ) { index ->
    ConstrainedItem(style) {
      // The index from the lazy list is passed through, so itemContent still sees its own position
      // inside the constrained wrapper.
      itemContent(index)
    }
  }

  /**
   * The annotation propagates the experimental status, so callers must also opt in to
   * ExperimentalFoundationApi.
   */
  @ExperimentalFoundationApi
  public fun stickyHeader(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit
  ) {
    lazyListScope.stickyHeader(
        key = key,
        contentType = contentType
    ) {
      ConstrainedItem(style, content)
    }
  }
}
