package com.squareup.container

import androidx.annotation.LayoutRes

/** A screen key shown by inflating its layout, whose views find the key's scope in their context. */
interface LayoutScreen {
  @LayoutRes fun screenLayout(): Int
}
