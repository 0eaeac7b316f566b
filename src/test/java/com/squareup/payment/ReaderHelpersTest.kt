/*
 * Checks two helpers that listen to the card reader and the bus. One posts a power-up hint to the
 * reader after a cart change, at most once every five seconds. The other sorts each swipe, failed
 * ones included, into gift card swipes and the rest.
 */
package com.squareup.payment

import com.squareup.badbus.BadBus
import com.squareup.cdx.payment.SwipeReaderDevice
import com.squareup.giftcard.GiftCards
import com.squareup.giftcard.entry.RealGiftCardSwipesWorker
import com.squareup.giftcard.entry.Swipe
import com.squareup.payment.PaymentTestParts.Companion.unused
import com.squareup.settings.server.Features
import com.squareup.transactioncartchangeevents.OrderEntryEvents.CartChanged
import com.squareup.util.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.com.squareup.Card

class ReaderHelpersTest {
  private val reader = SwipeReaderDevice()
  private val bus = BadBus()
  private val features = object : Features by unused() {
    override fun latest(feature: Features.Feature) = MutableStateFlow(true)
  }

  @Test fun aPowerUpHintFollowsAFullCartChangeAtMostEveryFiveSeconds() {
    // The uptime is set by hand, so each post happens at a chosen moment.
    val clock = object : Clock by unused() {
      override var uptimeMillis = 0L
    }
    ReaderEarlyPowerupOpportunist(reader, clock, features).registerOnBus(bus)
    val itemsChangedAt = { millis: Long ->
      clock.uptimeMillis = millis
      bus.post(CartChanged(true, false, null))
    }

    itemsChangedAt(0)
    itemsChangedAt(1_000)
    bus.post(CartChanged(true, true, null))
    itemsChangedAt(3_000)
    // Only the post at 0 gives a hint, because the posts at 1_000 and 3_000 and the event between
    // them all fall within five seconds of it.
    assertEquals(listOf(15), reader.powerupHints)

    itemsChangedAt(6_000)
    // 6_000 is more than five seconds after the hint at 0, so a second hint follows.
    assertEquals(listOf(15, 15), reader.powerupHints)
  }

  @Test fun swipesAreSortedIntoGiftCardsAndOthers() = runBlocking {
    val giftCard = Card.Builder().brand(Card.Brand.SQUARE_GIFT_CARD_V2).build()
    val worker = RealGiftCardSwipesWorker(unused(), bus, GiftCards(features), reader, features)
    // The unconfined dispatcher starts collecting at once, before the swipes below; take(3) ends
    // the flow after three swipes.
    val swipes = async(Dispatchers.Unconfined) { worker.run().take(3).toList() }

    reader.swipe(giftCard)
    reader.swipe(Card.Builder().brand(Card.Brand.VISA).build())
    // A failed swipe carries no card, so it counts as not a gift card.
    reader.failSwipe()

    assertEquals(listOf(Swipe.GiftCardSwipe(giftCard), Swipe.NotGiftCardSwipe, Swipe.NotGiftCardSwipe), swipes.await())
  }
}
