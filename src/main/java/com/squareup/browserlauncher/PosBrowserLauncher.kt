package com.squareup.browserlauncher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.squareup.browserlauncher.util.PosForegroundObserver
import com.squareup.sdk.reader.api.R
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.ToastFactory

/**
 * Opens links from the app's activity in the foreground, through the chooser of the apps that can
 * view them; a toast says so when none can, or when no activity of the app is in the foreground.
 */
class PosBrowserLauncher(
  private val toastFactory: ToastFactory,
  private val activityProvider: ForegroundActivityProvider,
  private val posForegroundObserver: PosForegroundObserver
) : BrowserLauncher {
  override fun launchBrowser(url: String) {
    val activity = activityProvider.foregroundActivity()
    try {
      if (activity == null || !posForegroundObserver.isInForeground()) {
        throw ActivityNotFoundException("No activity in the foreground")
      }
      val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      activity.startActivity(Intent.createChooser(view, activity.getString(R.string.browser_chooser_title)))
    } catch (e: ActivityNotFoundException) {
      toastFactory.showText(R.string.browser_not_found, Toast.LENGTH_LONG)
    }
  }
}
