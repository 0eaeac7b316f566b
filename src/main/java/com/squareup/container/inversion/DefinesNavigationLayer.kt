package com.squareup.container.inversion

/** A rendering that names the navigation layer it makes up. */
interface DefinesNavigationLayer {
  val layerName: String
}
