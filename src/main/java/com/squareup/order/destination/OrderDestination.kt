/*
 * Wraps a seating destination proto with the currently enabled seats and resolves them once, at
 * construction, into a Config: shared table, no destination, or an ordered list of seats. The
 * seats, destinationType, description and descriptionModel accessors all branch on that Config,
 * not on the raw proto, so a seat id that matches no enabled seat never reaches them.
 */
package com.squareup.order.destination

import com.squareup.order.destination.OrderDestination.Config.None
import com.squareup.order.destination.OrderDestination.Config.Seats
import com.squareup.order.destination.OrderDestination.Config.Shared
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Seat
import com.squareup.protos.client.bills.Itemization.FeatureDetails.Seating.Destination
import com.squareup.protos.client.bills.Itemization.FeatureDetails.Seating.Destination.Type
import com.squareup.text.ListPhraseModel
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res

/**
 * Holds on to a [Destination] and exposes convenient access to the associated [Seat]s
 * from the seating feature, if available.
 */
data class OrderDestination(
  val destination: Destination,
  val enabledSeats: List<Seat>
) {

  /**
   * Derived in init rather than passed in, so data-class equality, hashCode and copy depend only
   * on destination and enabledSeats.
   */
  val config: Config

  init {
    // Returns the first enabled seat with a matching client id, or null when none matches.
    val seatSelector: (String) -> Seat? =
      { clientId -> enabledSeats.firstOrNull { it.seat_id_pair.client_id == clientId } }

    config = when (destination.type) {
      Type.TABLE_SHARE -> {
        Config.Shared
      }
      Type.UNKNOWN, null -> {
        // handling missing or unknown type as Config.None
        Config.None
      }
      Type.SEAT -> {
        // Seat ids with no enabled match are dropped, and the rest are sorted by ordinal with
        // missing ordinals last; e.g. ids a, b, c with enabled a (ordinal 2) and c (ordinal 1)
        // give [c, a].
        val seats = destination.seat_id_pair
          .mapNotNull { seatSelector(it.client_id) }
          .sortedBy { it.ordinal ?: Int.MAX_VALUE }
        Config.Seats(seats)
      }
    }
  }

  /** Seats associated with this destination. */
  val seats: List<Seat>
    get() = when (val cfg = config) {
      is Shared, None -> listOf()
      is Seats -> cfg.seats
    }

  /** Destination Type. */
  val destinationType: Type
    get() = when (config) {
      is Shared -> Type.TABLE_SHARE
      // A null or unknown proto type also reports UNKNOWN here.
      None -> Type.UNKNOWN
      is Seats -> Type.SEAT
    }

  /** Non-invasive, debug description for the destination. */
  fun description(res: Res): String? = when (val cfg = config) {
    is Shared -> res.getString(com.squareup.sdk.reader.api.R.string.seating_table_shared)
    None -> null
    is Seats -> {
      // A SEAT destination whose ids matched no enabled seat gives null, as None does; otherwise
      // each seat becomes one formatted phrase, joined with the default comma separator.
      if (cfg.seats.isEmpty()) null
      else cfg.seats.joinToString(transform = {
        res
          .phrase(com.squareup.sdk.reader.api.R.string.seating_seat_format)
          .put("seat_number", it.ordinal.toString())
          .format().toString()
      })
    }
  }

  sealed class Config {
    /** Favor the use of type instead, this is a fallback. */
    object None : Config()

    /** Table is shared. */
    object Shared : Config()

    /** Associated with seats. */
    data class Seats(val seats: List<Seat>) : Config()
  }

  /** Non-invasive, debug description for the destination. */
  val descriptionModel: TextModel<CharSequence>?
    get() = when (val cfg = config) {
      is Shared -> ResourceString(com.squareup.sdk.reader.api.R.string.seating_table_shared)
      None -> null
      is Seats -> {
        // Mirrors description: no resolved seats gives null; otherwise the per-seat phrases are
        // combined with the list pattern resource.
        if (cfg.seats.isEmpty()) {
          null
        } else {
          val phrases: List<PhraseModel> = cfg.seats.map {
            PhraseModel(com.squareup.sdk.reader.api.R.string.seating_seat_format)
              .with("seat_number", it.ordinal.toString())
          }
          ListPhraseModel(
            com.squareup.sdk.reader.api.R.string.list_pattern_long_nonfinal_separator,
            phrases
          )
        }
      }
    }
}
