package com.squareup.container.inversion

import com.squareup.workflow1.ui.ScreenViewFactoryFinder

/** Finds the view factories of the point-of-sale renderings: their own, or the view registry's. */
object PosViewFactoryFinder : ScreenViewFactoryFinder
