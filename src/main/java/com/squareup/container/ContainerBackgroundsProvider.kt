package com.squareup.container

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** Gives the backgrounds that the container paints behind its screens. */
interface ContainerBackgroundsProvider {
  fun getCardScreenBackground(context: Context): Drawable

  companion object : ViewEnvironmentKey<ContainerBackgroundsProvider>() {
    /** A card is painted plain white. */
    override val default: ContainerBackgroundsProvider = object : ContainerBackgroundsProvider {
      override fun getCardScreenBackground(context: Context): Drawable = ColorDrawable(Color.WHITE)
    }
  }
}
