package com.squareup.workflow.pos

import android.view.View
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import shadow.com.squareup.coordinators.Coordinator

/**
 * Shows each of [screens] through the runner that [runnerFactory] makes, once, for the bound view,
 * while that view is attached.
 */
class ScreenViewRunnerCoordinator<S : Screen>(
  private val screens: Observable<S>,
  private val runnerFactory: (View) -> ScreenViewRunner<S>,
  private val viewEnvironment: ViewEnvironment
) : Coordinator() {
  private var runner: ScreenViewRunner<S>? = null
  private var subscription: Disposable? = null

  override fun attach(view: View) {
    val runner = runner ?: runnerFactory(view).also { runner = it }
    subscription = screens.subscribe { runner.showRendering(it, viewEnvironment) }
  }

  override fun detach(view: View) {
    subscription?.dispose()
  }
}
