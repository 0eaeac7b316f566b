package com.squareup.giftcard.entry

import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.Card

/** Reads the cards swiped while a gift card is entered, sorted into gift cards and others. */
interface GiftCardSwipesWorker {
  fun run(): Flow<Swipe>
}

/** A card swiped while a gift card is entered. */
sealed class Swipe {
  data class GiftCardSwipe(val card: Card) : Swipe()

  object NotGiftCardSwipe : Swipe()
}

/** Posted on the bus when a chip card was swiped where a gift card was expected. */
class OnChipCardSwipedInPlaceOfGiftCard
