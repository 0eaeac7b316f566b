package com.squareup.protos.clientnotifier.service

/** The polling that the server asks of a connected terminal (the fields that are read). */
class PollingSettings(
  @JvmField val delay_to_first_poll_ms: Int,
  @JvmField val poll_interval_ms: Int,
  @JvmField val active_polling_duration_ms: Int? = null
)
