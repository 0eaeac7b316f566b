package com.squareup.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.squareup.applet.legacy.HistoryFactory
import com.squareup.container.ContainerTreeKey
import io.reactivex.Observable
import shadow.flow.Direction
import shadow.flow.History
import shadow.mortar.MortarScope

/** The container that shows the legacy screens, and the history of its screen keys. */
interface PosContainer {
  /** The scope of the workflows that the container shows; there is one once content is set. */
  val workflowScope: MortarScope

  fun setContent(activity: FragmentActivity, savedInstanceState: Bundle?)

  fun onActivityNewIntent(intent: Intent)

  fun onActivitySave(outState: Bundle)

  fun onActivityFinish()

  fun onActivityDestroyed(activity: FragmentActivity)

  /** Emits true while the container shows a view and its history has nothing left to do. */
  fun hasViewNow(): Observable<Boolean>

  fun nextHistory(): Observable<History>

  /** The top key of each history that the container goes to. */
  fun topOfTraversalCompleting(): Observable<ContainerTreeKey>

  fun resetHistory(temporaryStartHistory: HistoryFactory?, direction: Direction)

  fun resetHistory()

  fun pushLayeredStack(newStack: List<ContainerTreeKey>)

  fun goBackPast(vararg screenTypes: Class<*>)

  fun goBackPastWorkflow(runnerServiceName: String)

  fun currentPathIncludes(pathType: Class<*>): Boolean

  fun stop()
}
