package com.squareup.posbarscontainer

import com.squareup.container.inversion.LegacyScreens
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.Wrapper
import javax.inject.Inject

/** [content], in a modal that the tutorials may point at. */
class WithTutorialTips<S : Screen>(override val content: S) : Wrapper<Screen, S>, Screen {
  override fun <D : Screen> map(transform: (S) -> D) = WithTutorialTips(transform(content))

  /** Gives the view factory of [WithTutorialTips]: it shows the content. */
  class ViewFactoryProvider @Inject constructor() {
    fun get(): ViewRegistry =
      ViewRegistry(ScreenViewFactory.forWrapper<WithTutorialTips<Screen>, Screen>())
  }
}

/** The legacy modals, each with its content in [WithTutorialTips]. */
fun LegacyScreens.modalsWithTutorialSupport(): List<MarketOverlay<WithTutorialTips<Screen>>> =
  modals.map { modal -> modal.map { WithTutorialTips(it) } }
