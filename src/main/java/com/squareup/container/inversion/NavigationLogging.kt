/*
 * Wraps a screen so that showing it drops a navigation breadcrumb, named from its content, before
 * the content is shown by its own view factory.
 */
package com.squareup.container.inversion

import com.squareup.container.getLogString
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper

/** [screen], with a breadcrumb dropped each time a view is built to show it. */
fun addNavigationLogging(screen: Screen): Screen = NavigationLogged(screen)

private class NavigationLogged<C : Screen>(override val content: C) :
  Wrapper<Screen, C>, AndroidScreen<NavigationLogged<C>> {
  // Mapping keeps the wrapper, so transformed content is still logged.
  override fun <D : Screen> map(transform: (C) -> D) = NavigationLogged(transform(content))

  // This runs each time the wrapper is shown, for the first rendering and for every update, so
  // updates log again.
  override val viewFactory: ScreenViewFactory<NavigationLogged<C>> =
    ScreenViewFactory.forWrapper { _, wrapper, environment, showContent ->
      Breadcrumb.drop("NAVIGATION - ${getLogString(wrapper.content)}")
      // The content keeps its own view and is updated in place.
      showContent(wrapper.content, environment)
    }
}
