package com.squareup.container.inversion

import androidx.fragment.app.FragmentActivity
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen

/** Shows a root UI workflow as an activity's content, when applets v2 are enabled. */
interface RootUiActivityDelegate {
  fun setActivityContentView(activity: FragmentActivity)

  interface Factory {
    fun create(rootWorkflow: Workflow<Unit, Exit, Screen>): RootUiActivityDelegate
  }
}
