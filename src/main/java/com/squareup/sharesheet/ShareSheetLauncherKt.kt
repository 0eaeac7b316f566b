@file:JvmName("ShareSheetLauncherKt")

package com.squareup.sharesheet

import android.content.BroadcastReceiver
import android.content.Context

/** Convenience method to open ShareSheet without any configuration. */
fun ShareSheetLauncher.openShareSheetForText(
  context: Context,
  shareSheetTitle: String,
  subject: String,
  text: String
) {
  // The type argument is explicit because a null receiverInfo leaves nothing for Kotlin to infer T
  // from.
  openShareSheetForText<BroadcastReceiver>(context, shareSheetTitle, subject, text, null)
}
