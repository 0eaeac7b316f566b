package com.squareup.log

import android.app.Application
import com.squareup.bugsnag.BugsnagClientFactory
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.util.PosBuild
import shadow.com.bugsnag.android.Severity
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Reports crashes, survived problems and breadcrumbs through Bugsnag, with the build and the scope
 * that the app runs in.
 */
class BugsnagCrashReporter(
  application: Application,
  posBuild: PosBuild
) : CrashReporter, CrashBreadcrumbLogger, Scoped {
  private val client = BugsnagClientFactory.createBugsnagClient(application).apply {
    addMetadata("build", "git_sha", posBuild.gitSha)
    addMetadata("build", "flavor", posBuild.buildFlavor.name)
  }

  override fun onEnterScope(scope: MortarScope) {
    client.context = scope.name
  }

  override fun onExitScope() {
    client.context = null
  }

  override fun reportCrash(thread: Thread, throwable: Throwable, viewHierarchy: String?) {
    client.notify(throwable) { event ->
      event.severity = Severity.ERROR
      event.addMetadata("crash", "thread", thread.name)
      viewHierarchy?.let { event.addMetadata("crash", "view_hierarchy", it) }
      true
    }
  }

  override fun w(throwable: Throwable, message: String?) {
    client.notify(throwable) { event ->
      event.severity = Severity.WARNING
      message?.let { event.addMetadata("remote_log", "message", it) }
      true
    }
  }

  override fun leaveBreadcrumb(message: String) = client.leaveBreadcrumb(message)

  /** What the reporter asks of the app component; nothing is asked yet. */
  interface Component
}
