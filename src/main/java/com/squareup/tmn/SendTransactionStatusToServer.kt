/*
 * Reports a transaction status to the server and returns whether it succeeded: the request is
 * logged at INFO, sent through the workflow's medium-timeout service, and each outcome is logged
 * before mapping to true or false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.tmn

import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.SuccessOrFailure

import logcat.LogPriority
import logcat.LogcatLogger

suspend fun sendTransactionStatusToServer(
  connId: String,
  status: Status,
  transactionId: String,
  miryoTransactionId: String,
  workflow: RealTmnTransactionWorkflow
): Boolean {
  val proxyMessageRequest =
    SetTransactionStatusRequest.Builder()
      .connection_id(connId)
      .status(status)
      .transaction_id(transactionId)
      .miryo_transaction_id(miryoTransactionId)
      .build()

  val priority = LogPriority.INFO
  val logger = LogcatLogger.logger
  // The log string is only built when INFO is loggable; it names every id and the status sent.
  if (logger.isLoggable(priority)) {
    logger.log(
      priority,
      "RealTmnTransactionWorkflow",
      "TMN Sending transaction status to " +
        "server transId: " +
        transactionId + " connId: " +
        connId + " status: " +
        status + " miryoTransactionId: " +
        miryoTransactionId
    )
  }
  // The workflow's enableFelicaCertEnv flag is passed along with the request and the transaction
  // id.
  val proxyResult =
    workflow.felicaMediumTimeoutService
      .setTransactionStatus(proxyMessageRequest, transactionId, workflow.enableFelicaCertEnv)
      .awaitSuccessOrFailure()

  // The when covers both SuccessOrFailure cases, HandleSuccess giving true and ShowFailure giving
  // false; no retry is made here.
  return when (proxyResult) {
    is SuccessOrFailure.HandleSuccess -> {
      val successLogger = LogcatLogger.logger
      if (successLogger.isLoggable(LogPriority.INFO)) {
        successLogger.log(LogPriority.INFO, "RealTmnTransactionWorkflow", "TMN: setTransactionStatus success")
      }
      true
    }
    is SuccessOrFailure.ShowFailure -> {
      val failureLogger = LogcatLogger.logger
      if (failureLogger.isLoggable(LogPriority.INFO)) {
        failureLogger.log(LogPriority.INFO, "RealTmnTransactionWorkflow", "TMN: setTransactionStatus failure")
      }
      false
    }
  }
}
