package com.squareup.ordermanagerdata

/**
 * A container class presenting the carrier and tracking info associated with an order's shipment fulfillment.
 *
 * @property carrierName The name of the carrier associated with this order's shipment. Non-blank string.
 * @property trackingNumber The tracking number of this order's shipment. Non-blank string.
 * @property trackingUrl The tracking url of this order's shipment. Nullable.
 * @property serviceName The service name of this order's shipment. Nullable.
 */
data class TrackingInfo(
    val carrierName: String,
    val trackingNumber: String,
    val trackingUrl: String?,
    val serviceName: String? = null
) {
    init {
        // Whitespace-only values also fail, throwing IllegalArgumentException at construction and
        // from copy(). trackingUrl and serviceName are not checked.
        require(carrierName.isNotBlank() && trackingNumber.isNotBlank()) {
            "Carrier name ('$carrierName') and tracking number ('$trackingNumber') can't be empty"
        }
    }
}
