package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

/**
 * Holds the style inputs that are used to style a row (in contrast to the ones that are
 * passed through the properties of [Row]).
 *
 * @param size the [Row.Size] used to style the row.
 * @param variant of the row.
 * @param inlineStatusVariant of the row.
 */
data class RowStyleInputs(
  val size: Row.Size,
  val variant: Row.Variant = RowDefaults.variant,
  val inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant
)
