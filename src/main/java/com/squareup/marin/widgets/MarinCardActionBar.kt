package com.squareup.marin.widgets

import javax.inject.Inject

/** The action bar of a Marin card screen. */
class MarinCardActionBar @Inject constructor() : MarinActionBar()
