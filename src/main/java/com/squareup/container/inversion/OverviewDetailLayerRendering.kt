/*
 * Wraps an OverviewDetailScreen as a layer rendering whose view is inflated from the
 * overview_detail layout and driven by OverviewDetailRunner.
 */
package com.squareup.container.inversion

import com.squareup.sdk.reader.api.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.MarketScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

class OverviewDetailLayerRendering<T : Screen>(
  loggedName: String,
  val wrapped: OverviewDetailScreen<T>
) : LayerScreenRendering<OverviewDetailLayerRendering<T>>, MarketScreen {
  /**
   * Appends a suffix, so a loggedName of "Home" is logged as "HomeOverviewDetail".
   */
  override val loggedName = "${loggedName}OverviewDetail"

  override val viewFactory: ScreenViewFactory<OverviewDetailLayerRendering<T>> =
    ScreenViewFactory.fromLayout(R.layout.overview_detail, ::OverviewDetailRunner)
}
