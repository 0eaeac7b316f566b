package com.squareup.common.buyerterminalsettings.polling

/**
 * When a device polls: first after [delayToFirstPollMs], then every [pollIntervalMs], for
 * [activePollingDurationMs] in all (null: without end).
 */
data class DevicePollingSettings(
  val delayToFirstPollMs: Long,
  val pollIntervalMs: Long,
  val activePollingDurationMs: Long?
)
