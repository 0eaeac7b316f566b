package com.squareup.tickets

/**
 * The seller's open-tickets settings.
 */
interface OpenTicketsSettings {
  fun isOpenTicketsEnabled(): Boolean
}
