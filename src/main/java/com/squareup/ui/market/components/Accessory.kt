package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon

/** What a [MarketAccessory] shows. */
sealed class Accessory {
  /** [text], such as a name's initials, in a rounded box. */
  class Initials(val text: String) : Accessory()

  /** An image filling a rounded box. */
  class Image(val painter: @Composable () -> Painter) : Accessory()

  /** A small icon in a rounded box. */
  class IconBox(val painter: @Composable () -> Painter) : Accessory() {
    constructor(icon: MarketIcon) : this({ icon() })
  }

  /** A small icon with no box. */
  class IconOnly(val painter: @Composable () -> Painter) : Accessory() {
    constructor(icon: MarketIcon) : this({ icon() })
  }
}
