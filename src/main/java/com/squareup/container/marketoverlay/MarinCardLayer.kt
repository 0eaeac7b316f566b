package com.squareup.container.marketoverlay

/** Which Marin card a tablet card overlay stands for. */
enum class MarinCardLayer {
  INNER,
  OUTER,
}
