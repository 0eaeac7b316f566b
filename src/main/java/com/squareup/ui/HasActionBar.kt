package com.squareup.ui

import com.squareup.marin.widgets.MarinActionBar

/** A view with a Marin action bar at its top. */
interface HasActionBar {
  val actionBar: MarinActionBar
}
