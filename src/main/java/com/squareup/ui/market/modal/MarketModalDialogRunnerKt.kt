@file:JvmName("MarketModalDialogRunnerKt")

package com.squareup.ui.market.modal

import android.content.Context

import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle

internal fun chooseModalLayout(
  context: Context,
  style: MarketModalStyle
): MarketModalLayoutStyle {
  val windowWidth = context.resources.displayMetrics.widthPixels

  // The last matching entry in list order wins. If nothing matches, defaultLayout is used.
  val chosen = style.breakpoints.findLast { (minWidth) ->
    // Find the last [Pair] with a [DimenModel] containing a width smaller than or
    // equal to [windowWidth].
    minWidth.toSize(context) <= windowWidth
  }

  return chosen?.second ?: style.defaultLayout
}
