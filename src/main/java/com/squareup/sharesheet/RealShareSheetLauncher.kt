/*
 * Builds a plain-text ACTION_SEND intent and can pair it with a broadcast that reports the chosen
 * app. It then starts the system chooser from the given context.
 */
package com.squareup.sharesheet

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Opens Android's share sheet for plain text. With [ShareSheetReceiverInfo], its receiver is sent
 * the app that was chosen (in [Intent.EXTRA_CHOSEN_COMPONENT]), with the receiver's extras.
 */
@ContributesBinding(AppScope::class)
class RealShareSheetLauncher @Inject constructor() : ShareSheetLauncher {
  override fun <T : BroadcastReceiver> openShareSheetForText(
    context: Context,
    shareSheetTitle: String,
    subject: String,
    text: String,
    receiverInfo: ShareSheetReceiverInfo<T>?
  ) {
    val send = Intent(Intent.ACTION_SEND)
      .setType("text/plain")
      .putExtra(Intent.EXTRA_SUBJECT, subject)
      .putExtra(Intent.EXTRA_TEXT, text)
    // With no receiverInfo this is null, and createChooser then reports the choice to no one.
    val chosenAppReceiver = receiverInfo?.let { info ->
      val receiver = Intent(context, info.receiverClass)
      info.receiverExtras?.let(receiver::putExtras)
      // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per receiver class and
      // replaces its extras on each call. FLAG_MUTABLE lets the chooser add the chosen component.
      PendingIntent.getBroadcast(
        context, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      ).intentSender
    }
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
    context.startActivity(
      Intent.createChooser(send, shareSheetTitle, chosenAppReceiver).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
  }

  override fun isShareSheetSupported(): Boolean = true
}
