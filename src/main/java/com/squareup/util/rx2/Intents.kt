/*
 * Wraps a broadcast receiver in an observable: each subscription registers its own receiver for
 * the given actions and unregisters it when disposed.
 */
package com.squareup.util.rx2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import io.reactivex.Observable

/** Each broadcast of one of [actions], while subscribed. */
fun Context.registerForIntents(vararg actions: String): Observable<Intent> = Observable.create { emitter ->
  val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = emitter.onNext(intent)
  }
  val filter = IntentFilter().apply { actions.forEach(::addAction) }
  // Registered as not exported, so broadcasts from other apps don't reach this receiver.
  ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
  emitter.setCancellable { unregisterReceiver(receiver) }
}
