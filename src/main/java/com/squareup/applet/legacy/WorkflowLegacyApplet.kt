package com.squareup.applet.legacy

import com.squareup.ui.main.PosContainer
import dagger.Lazy

/**
 * A legacy applet run by the workflow runner named [workflowRunnerName]; it opens on the screen
 * that [initialScreenProvider] gives, in [posContainer].
 */
abstract class WorkflowLegacyApplet(
  val workflowRunnerName: String,
  val initialScreenProvider: () -> Any,
  val posContainer: Lazy<PosContainer>
) : HistoryFactoryLegacyApplet()
