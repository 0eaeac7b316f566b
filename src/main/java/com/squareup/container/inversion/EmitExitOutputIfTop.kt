/*
 * Defines one shared container key whose screen inflates the blank layout and which reports itself
 * as not persistent through isPersistent.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.container.MaybePersistent
import com.squareup.sdk.reader.api.R

public object EmitExitOutputIfTop : ContainerTreeKey(), MaybePersistent, LayoutScreen {
  override val isPersistent: Boolean = false

  override fun screenLayout(): Int = R.layout.blank_screen
}
