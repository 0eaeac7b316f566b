/*
 * Derives banner and state flags from a DedicatedNumberSummary status, published to Java under the
 * named class.
 */
@file:JvmName("DedicatedNumberSummaryKt")

package com.squareup.messages.model

import com.squareup.messages.model.DedicatedNumberSummary.DedicatedNumberStatus.NumberStatusFailedRetryable
import com.squareup.messages.model.DedicatedNumberSummary.DedicatedNumberStatus.NumberStatusMissingInfo
import com.squareup.messages.model.DedicatedNumberSummary.DedicatedNumberStatus.NumberStatusNoNumber

/**
 * True for NoNumber or MissingInfo, the defaults' case included.
 */
val DedicatedNumberSummary.isMissingInfoOrNoNumber get() =
  status == NumberStatusNoNumber || status == NumberStatusMissingInfo

/**
 * Also true after a retryable failure, but false for a non-retryable one.
 */
val DedicatedNumberSummary.isTfnMissingInfoBannerVisible get() =
  isMissingInfoOrNoNumber || status == NumberStatusFailedRetryable
