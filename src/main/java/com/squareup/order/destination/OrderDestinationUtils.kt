/*
 * Merges two optional order destinations. A null side yields the other unchanged; otherwise the
 * proto fields and the enabled seats are merged into a new OrderDestination, whose Config is
 * recomputed by its init.
 */
package com.squareup.order.destination

import com.squareup.protos.client.bills.Itemization.FeatureDetails.Seating.Destination
import com.squareup.protos.client.bills.Itemization.FeatureDetails.Seating.Destination.Type

/**
 * Combines info from two order destinations.
 */
public fun combineDestinations(
  firstOrderDestination: OrderDestination?,
  secondOrderDestination: OrderDestination?
): OrderDestination? {
  when {
    // If either side is null the result is the other side.
    firstOrderDestination == null -> {
      return secondOrderDestination
    }
    secondOrderDestination == null -> {
      return firstOrderDestination
    }
    else -> {
      val (dest1, _) = firstOrderDestination
      val (dest2, _) = secondOrderDestination

      // Keeps whichever type has the larger wire value.
      val newType =
        Type.fromValue(maxOf(dest1.type.value, dest2.type.value))!!
      // Converting to a set drops duplicate seat id pairs and keeps first-seen order, with the
      // first destination's pairs first.
      val newSeats = (dest1.seat_id_pair + dest2.seat_id_pair).toSet().toList()
      val combinedDest = Destination.Builder()
        .seat_id_pair(newSeats)
        .type(newType)
        .created_at(dest1.created_at)
        .build()
      val newEnabledSeats =
        (firstOrderDestination.enabledSeats + secondOrderDestination.enabledSeats).toSet()
          .toList()
      return OrderDestination(
        combinedDest,
        newEnabledSeats
      )
    }
  }
}
