package com.squareup.sharesheet

import android.content.BroadcastReceiver
import android.content.Context

/**
 * Used to launch Android ShareSheet dialog.
 */
interface ShareSheetLauncher {

  /**
   * Opens the ShareSheet for the given text, optionally with a receiver configuration.
   */
  fun <T : BroadcastReceiver> openShareSheetForText(
    context: Context,
    shareSheetTitle: String,
    subject: String,
    text: String,
    receiverInfo: ShareSheetReceiverInfo<T>?
  )

  fun isShareSheetSupported(): Boolean
}
