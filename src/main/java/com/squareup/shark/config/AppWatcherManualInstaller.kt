/*
 * Installs LeakCanary's watchers manually, at most once, with two exclusions: root views that
 * contain the development drawer content, and services that are JobService instances, are never
 * expected to become weakly reachable. Every other default watcher is kept, and the default root
 * view and service watchers are replaced by these custom ones.
 */
package com.squareup.shark.config

import android.app.Application
import android.app.job.JobService
import android.view.View
import com.squareup.sdk.reader.api.R
import shadow.leakcanary.AndroidLeakFixes
import shadow.leakcanary.AppWatcher
import shadow.leakcanary.InstallableWatcher
import shadow.leakcanary.RootViewWatcher
import shadow.leakcanary.ServiceWatcher

/**
 * Installs LeakCanary's AppWatcher manually, replacing the default root view and service watchers.
 */
object AppWatcherManualInstaller {

  private var installedManually = false

  fun install(application: Application) {
    // Repeat calls return before any setup runs, so leak fixes and watchers are applied at most
    // once.
    if (installedManually) return
    installedManually = true
    AndroidLeakFixes.applyFixes(application)
    val watchDismissedDialogs =
      application.resources.getBoolean(R.bool.leak_canary_watcher_watch_dismissed_dialogs)
    // Throws IllegalStateException when the resource is still false, before any watcher is
    // installed.
    check(watchDismissedDialogs) {
      "leak_canary_watcher_watch_dismissed_dialogs is expected to be overridden to true"
    }

    // Root views hosting the development drawer are not watched.
    val customRootViewWatcher = RootViewWatcher { view: Any, description: String ->
      if ((view as View).findViewById<View?>(R.id.development_drawer_content) == null) {
        AppWatcher.objectWatcher.expectWeaklyReachable(view, description)
      }
    }
    val customServiceWatcher = ServiceWatcher { service: Any, description: String ->
      if (service !is JobService) {
        AppWatcher.objectWatcher.expectWeaklyReachable(service, description)
      }
    }
    AppWatcher.appDefaultWatchers(application)
      .filter { watcher -> watcher !is RootViewWatcher && watcher !is ServiceWatcher }
      .run {
        plus(
          listOf<InstallableWatcher>(
            customRootViewWatcher,
            customServiceWatcher
          )
        )
      }
      .run {
        AppWatcher.manualInstall(
          application, watchersToInstall = this
        )
      }
  }
}
