package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

/** The default values for row. */
internal object RowDefaults {
  /** The default size for a row. */
  val size = Row.Size.MEDIUM

  /** The default variant for a row. */
  val variant = Row.Variant.NORMAL

  /** Initializes default max lines for [Row]. */
  val maxLines = Row.MaxLinesSettings(
    primaryTextMaxLines = Int.MAX_VALUE,
    secondaryTextMaxLines = Int.MAX_VALUE,
    sideTextMaxLines = Int.MAX_VALUE,
  )

  /** Initializes default OverflowSettings for [Row]. */
  val overflow = Row.OverflowSettings(
    primaryTextOverflow = Row.TextOverflow.ELLIPSIS,
    secondaryTextOverflow = Row.TextOverflow.ELLIPSIS,
    sideTextOverflow = Row.TextOverflow.ELLIPSIS,
  )

  /** The default variant for inline status in a row. */
  val inlineStatusVariant = InlineStatus.Variant.SUCCESS
}
