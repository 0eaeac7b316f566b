package com.squareup.container.inversion

import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub

/**
 * Shows an [OverviewDetailScreen] in the overview_detail layout: the overview stack beside the
 * detail stack, or beside [OverviewDetailScreen.nullDetailRendering] while there is none.
 */
class OverviewDetailContainer<T : Screen>(view: View) : ScreenViewRunner<OverviewDetailScreen<T>> {
  private val overview = (view as ViewGroup).getChildAt(0) as WorkflowViewStub
  private val detail = (view as ViewGroup).getChildAt(1) as WorkflowViewStub

  override fun showRendering(rendering: OverviewDetailScreen<T>, environment: ViewEnvironment) {
    overview.show(rendering.overviewRendering, environment)
    val detailScreen = rendering.detailRendering ?: rendering.nullDetailRendering?.invoke()
    detail.visibility = if (detailScreen == null) View.GONE else View.VISIBLE
    detailScreen?.let { detail.show(it, environment) }
  }
}

/** Shows an [OverviewDetailLayerRendering] as the [OverviewDetailScreen] it wraps. */
class OverviewDetailRunner<T : Screen>(view: View) : ScreenViewRunner<OverviewDetailLayerRendering<T>> {
  private val container = OverviewDetailContainer<T>(view)

  override fun showRendering(rendering: OverviewDetailLayerRendering<T>, environment: ViewEnvironment) =
    container.showRendering(rendering.wrapped, environment)
}
