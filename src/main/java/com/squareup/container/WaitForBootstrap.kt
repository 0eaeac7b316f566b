package com.squareup.container

import com.squareup.sdk.reader.api.R
import kotlinx.parcelize.Parcelize

/** The blank screen of a container whose first history has not come yet. */
@Parcelize
object WaitForBootstrap : ContainerTreeKey(), LayoutScreen {
  override fun screenLayout(): Int = R.layout.blank_screen
}
