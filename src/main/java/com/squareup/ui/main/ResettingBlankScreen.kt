package com.squareup.ui.main

import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.sdk.reader.api.R
import kotlinx.parcelize.Parcelize

/** A blank screen that the container starts at: once it is shown, the history is reset. */
@Parcelize
object ResettingBlankScreen : ContainerTreeKey(), LayoutScreen {
  override fun screenLayout(): Int = R.layout.blank_screen
}
