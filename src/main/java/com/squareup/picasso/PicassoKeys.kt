package com.squareup.picasso

import com.squareup.workflow1.ui.ViewEnvironmentKey
import javax.inject.Qualifier
import shadow.com.squareup.picasso3.Picasso

/** Marks the [Picasso] that loads images as they are, without optimizing them. */
@Qualifier
annotation class NoImageOptimization

/** The [Picasso] that views load images with; the container puts it in their environment. */
object PicassoKey : ViewEnvironmentKey<Picasso>() {
  override val default: Picasso get() = error("No Picasso in the view environment")
}

/** The [NoImageOptimization] [Picasso], in the views' environment. */
object NoImageOptimizationPicassoKey : ViewEnvironmentKey<Picasso>() {
  override val default: Picasso get() = error("No Picasso in the view environment")
}
