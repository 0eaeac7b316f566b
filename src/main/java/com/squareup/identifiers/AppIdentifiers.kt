package com.squareup.identifiers

import com.squareup.protos.client.Device

/**
 * How this app names itself to the services it reports to.
 */
class AppIdentifiers(
  private val eventStreamProductName: String,
  /** The Square product that this app is. */
  val squareProduct: Device.Product = Device.Product.READER_SDK
) {
  /** The product name under which the app's events are logged. */
  fun getEventStreamProductName(): String = eventStreamProductName
}
