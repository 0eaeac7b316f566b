/*
 * Pairs a body screen with a message bar screen, and supplies the view factory that stacks them in
 * a vertical LinearLayout: the bar is on top at its own height, and the body fills what is left.
 * On each update both stubs show their screens again, and the bar is hidden when
 * HidePosBarsScopeRunnerFactory reports that some scope is hiding the bars.
 */
package com.squareup.posbarscontainer

import android.view.View
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.widget.LinearLayout.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
import com.squareup.posbarsvisibility.HidePosBarsScopeRunnerFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowViewStub
import javax.inject.Inject

/** The app's bars around [body]: the [messageBar] above it. */
data class PosBarsContainerScreen<B : Screen>(val body: B, val messageBar: Screen) : Screen

/**
 * Shows a [PosBarsContainerScreen]: the message bar, unless a scope hides the bars, and the body
 * below it.
 */
class PosBarsContainerViewRegistry @Inject constructor(hidePosBars: HidePosBarsScopeRunnerFactory) :
  ViewRegistry by ViewRegistry(
    ScreenViewFactory.fromCode<PosBarsContainerScreen<*>> { _, environment, context, _ ->
      val bar = WorkflowViewStub(context)
      val body = WorkflowViewStub(context)
      val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(bar, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // A height of 0 with a weight of 1 gives the body all the height the bar leaves.
        addView(body, LayoutParams(MATCH_PARENT, 0, 1f))
      }
      ScreenViewHolder(environment, layout) { screen, newEnvironment ->
        bar.show(screen.messageBar, newEnvironment)
        // This check runs on every update, after show, so it acts on the view the stub now holds.
        if (hidePosBars.isHidingPosBars) bar.actual.visibility = View.GONE
        body.show(screen.body, newEnvironment)
      }
    }
  )
