package com.squareup.sharesheet

import android.content.BroadcastReceiver
import android.os.Bundle

/** Class that holds the info required to set up the receiver configuration for ShareSheet. */
data class ShareSheetReceiverInfo<T : BroadcastReceiver>(
  val receiverClass: Class<T>,
  val receiverExtras: Bundle? = null
)
