package com.squareup.cardreaders

import io.reactivex.Observable

/** The card readers that the app knows of, as they change. */
interface Cardreaders {
  val cardreadersState: Observable<CardreadersState>
}

/** The card readers known at one moment. */
data class CardreadersState(val cardreaders: List<Cardreader>) {
  fun cardreaderCollector(): List<Cardreader> = cardreaders
}

/** The current state of the reader named by [identifier]; idle when it is not known. */
fun Observable<CardreadersState>.getCardreader(identifier: CardreaderIdentifier): Cardreader =
  blockingFirst().cardreaders.firstOrNull { it.identifier == identifier }
    ?: Cardreader.Disconnected.Idle(identifier, name = identifier.name)

object CardreadersFilters {
  fun connecting(cardreader: Cardreader) = cardreader is Cardreader.Disconnected.Connecting

  /** A connected reader that is ready for at least one kind of interaction. */
  fun maybeReady(cardreader: Cardreader) =
    cardreader is Cardreader.Connected && cardreader.interactionReadiness.let {
      listOf(it.emvDips, it.emvTaps, it.swipes, it.tmnTaps).any { readiness -> readiness is Readiness.Ready }
    }
}
