package com.squareup.sdk.orders.api.models

/**
 * The workflow that defines a fulfillment.
 */
sealed class OrderWorkflow private constructor(open val value: String) {
  /** The recipient of this order will pick it up from one of the seller's locations. */
  object SquarePickupWorkflow : OrderWorkflow("com.squareup.Pickup")

  /**
   * The order will be shipped to the recipient based on the `shipment_details` settings of this
   * fulfillment.
   */
  object SquareShipmentWorkflow : OrderWorkflow("com.squareup.Shipment")

  /**
   * The order will be picked up from a third-party service based on the `caviar_pickup_details`
   * settings of this fulfillment.
   */
  object CaviarPickupWorkflow : OrderWorkflow("com.trycaviar.Pickup")

  /**
   * The order will be delivered to the recipient from a third-party service based on the
   * `caviar_delivery_details` settings of this fulfillment.
   */
  object CaviarManagedDeliveryWorkflow : OrderWorkflow("com.trycaviar.ManagedDelivery")

  /**
   * The order will be delivered to the recipient from a third-party service based on the
   * `onfleet_details` and `delivery_details` settings of this fulfillment.
   */
  object SquareDeliveryWorkflow : OrderWorkflow("com.squareup.Delivery")

  /** The workflow follows the path of pay first, no followup. */
  object SquareSimpleWorkflow : OrderWorkflow("com.squareup.Simple")

  /** Place the order for delivery via a third-party delivery service. */
  object WeeblyDeliveryWorkflow : OrderWorkflow("com.weebly.Delivery")

  /** Place a digital order which is immediately complete. */
  object WeeblyDigitalWorkflow : OrderWorkflow("com.weebly.Digital")

  /** Keep the order in a bar tab that is used to hold payments across multiple related orders. */
  object WeeblyOpenTabWorkflow : OrderWorkflow("com.weebly.OpenTab")

  /** Place the order for pickup at a location. */
  object WeeblyPickupWorkflow : OrderWorkflow("com.weebly.Pickup")

  /** Place the order for shipment to a location. */
  object WeeblyShipmentWorkflow : OrderWorkflow("com.weebly.Shipment")

  /**
   * Holds any string that matches none of the known workflows, so an unrecognised value keeps its
   * text in value. Building one directly with a known string gives an UnknownWorkflow that does
   * not equal the matching object.
   */
  data class UnknownWorkflow(override val value: String) : OrderWorkflow(value)

  /**
   * Use from() rather than constructing UnknownWorkflow, so known strings map to their singleton
   * objects.
   */
  companion object {
    /**
     * Creates an [OrderWorkflow] instance from a String.
     */
    fun from(
      value: String,
    ): OrderWorkflow {
      // Matching is exact, case-sensitive string equality against each object's value. A new
      // workflow object also needs a branch here, or from() returns UnknownWorkflow for its
      // string.
      return when (value) {
        SquarePickupWorkflow.value -> SquarePickupWorkflow
        SquareShipmentWorkflow.value -> SquareShipmentWorkflow
        CaviarPickupWorkflow.value -> CaviarPickupWorkflow
        CaviarManagedDeliveryWorkflow.value -> CaviarManagedDeliveryWorkflow
        SquareDeliveryWorkflow.value -> SquareDeliveryWorkflow
        SquareSimpleWorkflow.value -> SquareSimpleWorkflow
        WeeblyDeliveryWorkflow.value -> WeeblyDeliveryWorkflow
        WeeblyDigitalWorkflow.value -> WeeblyDigitalWorkflow
        WeeblyOpenTabWorkflow.value -> WeeblyOpenTabWorkflow
        WeeblyPickupWorkflow.value -> WeeblyPickupWorkflow
        WeeblyShipmentWorkflow.value -> WeeblyShipmentWorkflow
        else -> UnknownWorkflow(value)
      }
    }
  }
}
