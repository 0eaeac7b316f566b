/*
 * Starts from an empty environment and resolves screen view factories through
 * PosViewFactoryFinder.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment

val posViewEnvironment =
  ViewEnvironment.EMPTY + (ScreenViewFactoryFinder to PosViewFactoryFinder)
