/*
 * Subscribe hook for the proxy-message call: each subscription logs the attempt and records a
 * sending-packet analytics event, advancing a retry counter shared with the caller through a Ref.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.tmn

import com.squareup.dipper.events.TmnEvent
import com.squareup.tmn.logging.TmnEvents

import io.reactivex.disposables.Disposable

import java.util.Locale

import kotlin.jvm.internal.Ref

import logcat.LogPriority
import logcat.LogcatLogger

import okio.ByteString

internal class SendProxyMessageSubscribeLogger(
  private val workflow: RealTmnTransactionWorkflow,
  private val transactionId: String,
  private val connId: String,
  private val retryCount: Ref.LongRef,
  private val displayRequestEvent: TmnEvent.OnTmnDisplayRequestEvent?,
  private val tmnDataByteString: ByteString
) : (Disposable) -> Unit {

  override fun invoke(disposable: Disposable) {
    val priority = LogPriority.INFO
    val logger = LogcatLogger.logger
    // The message, including the hex of the encrypted bytes, is only formatted when INFO is
    // loggable.
    if (logger.isLoggable(priority)) {
      logger.log(
        priority,
        "RealTmnTransactionWorkflow",
        String.format(
          Locale.US,
          "TMN: sendProxyMessageToServer retryCount: %s starting transId: %s connId: %s displayRequest: %s\n" +
            "encrypted bytes: %s",
          retryCount.element, transactionId, connId, displayRequestEvent?.displayRequest,
          tmnDataByteString.hex()
        )
      )
    }
    // The counter is read for the log before the pre-increment here, so with a start of -1 the
    // first subscription logs -1 and reports 0, and the next logs 0 and reports 1.
    workflow.analytics.addEvent(
      TmnEvents.TmnCommunicationEvent(
        eventValue = TmnEvents.TmnEventValue.SENDING_PACKET_DATA.value,
        transactionId = transactionId,
        connectionId = connId,
        retryCount = ++retryCount.element
      )
    )
  }

}
