/*
 * Sends one TMN packet to the server as a proxy message, logging and counting every subscription,
 * retrying once with backoff, and suspending until a result arrives.
 */
package com.squareup.tmn

import com.squareup.dipper.events.TmnEvent
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.retryExponentialBackoff

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.rx2.await

import okio.ByteString

suspend fun sendProxyMessageToServer(
  tmnData: ByteArray,
  connId: String,
  transactionId: String,
  workflow: RealTmnTransactionWorkflow,
  displayRequestEvent: TmnEvent.OnTmnDisplayRequestEvent?
): SuccessOrFailure<ProxyMessageResponse> {
  // The packet is copied before wrapping, so later writes to tmnData do not alter the request.
  val tmnDataByteString =
    ByteString.of(
      *tmnData.copyOf(
        tmnData.size
      )
    )
  val proxyMessageRequest =
    ProxyMessageRequest.Builder()
      .connection_id(connId)
      .transaction_id(transactionId)
      .packet_data(tmnDataByteString)
      .build()
  workflow.timings.event(What.WORKFLOW_SEND_TO_SERVER)

  // Shared with the subscribe logger, which increments it on each subscription; starting at -1
  // makes the first attempt report 0.
  val retryCount = Ref.LongRef()
  retryCount.element = -1

  workflow.miryoWorkerDelayer.maybeDelayAfterFirstRoundTripAfterMiryo()
  // The retry uses maxRetries = 1 and a one-second initial delay on the workflow's main scheduler;
  // await suspends until the single result arrives.
  val proxyResult =
    workflow
      .felicaServiceProxyMessage(
        proxyMessageRequest,
        transactionId,
        displayRequestEvent?.displayRequest
      )
      .successOrFailure()
      .doOnSubscribe(
        SendProxyMessageSubscribeLogger(
          workflow,
          transactionId,
          connId,
          retryCount,
          displayRequestEvent,
          tmnDataByteString
        )
      )
      .retryExponentialBackoff(
        maxRetries = 1, initialDelay = 1,
        timeUnit = TimeUnit.SECONDS, mainScheduler = workflow.mainScheduler
      ).await()
  return proxyResult
}
