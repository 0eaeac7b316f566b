/*
 * Turns card-swipe events into a stream of Swipe results that say whether each swiped card may be
 * a gift card. run reads a feature flag and picks one of two sources: cardreader payment swipes,
 * or visible-screen swipes merged with two event-bus event types. In both paths, each card is
 * checked with giftCards.isPossiblyGiftCard, and every other event becomes NotGiftCardSwipe.
 */
package com.squareup.giftcard.entry

import com.squareup.badbus.BadBus
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.dagger.ActivityScope
import com.squareup.giftcard.GiftCards
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.GIFT_CARDS_USE_CARDREADER_PAYMENT_FOR_SWIPES
import com.squareup.wavpool.swipe.SwipeBusWhenVisible
import com.squareup.x2.X2SwipedGiftCard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class RealGiftCardSwipesWorker @Inject constructor(
  private val swipeBusWhenVisible: SwipeBusWhenVisible,
  private val bus: BadBus,
  private val giftCards: GiftCards,
  private val cardReaderPayments: CardreaderPayments,
  private val features: Features
) : GiftCardSwipesWorker {
  override fun run(): Flow<Swipe> {
    // The flag is read once, when run is called, so a later flag change does not switch a flow
    // that was already returned.
    return if (features.latest(GIFT_CARDS_USE_CARDREADER_PAYMENT_FOR_SWIPES).value) {
      runWithCardreaderPayments()
    } else {
      runWithSwipeBusWhenVisible()
    }
  }

  private fun runWithCardreaderPayments(): Flow<Swipe> {
    // The Rx stream becomes a Flow, so it is subscribed to only when the returned flow is
    // collected.
    return cardReaderPayments.swipes
        .asFlow()
        .map { event ->
          // Anything other than a successful swipe counts as a non-gift-card swipe.
          if (event is SwipeEvent.SuccessfulSwipe) {
            val card = event.cardSwipeData.card
            if (giftCards.isPossiblyGiftCard(card)) {
              Swipe.GiftCardSwipe(card)
            } else {
              Swipe.NotGiftCardSwipe
            }
          } else {
            Swipe.NotGiftCardSwipe
          }
        }
  }

  private fun runWithSwipeBusWhenVisible(): Flow<Swipe> {
    val chip = swipeBusWhenVisible.successfulSwipes()
        .map { it.card }
        .asFlow()
    val x2 = bus.events(X2SwipedGiftCard::class.java)
        .map { it.card }
        .asFlow()
    // This event carries no card, so it maps straight to NotGiftCardSwipe and skips the gift card
    // check.
    val nonGiftCard = bus.events(OnChipCardSwipedInPlaceOfGiftCard::class.java)
        .map { Swipe.NotGiftCardSwipe }.asFlow()

    // Results from all three sources come out in arrival order, with no ordering between sources.
    return merge(
        merge(chip, x2).map { card ->
          if (giftCards.isPossiblyGiftCard(card)) {
            Swipe.GiftCardSwipe(card)
          } else {
            Swipe.NotGiftCardSwipe
          }
        },
        nonGiftCard
    )
  }
}
