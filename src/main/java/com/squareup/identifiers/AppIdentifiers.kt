package com.squareup.identifiers

/**
 * How this app names itself to the services it reports to.
 */
class AppIdentifiers(private val eventStreamProductName: String) {
  /** The product name under which the app's events are logged. */
  fun getEventStreamProductName(): String = eventStreamProductName
}
