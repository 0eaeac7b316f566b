package com.squareup.payment.tender

import shadow.com.squareup.Card

/** A tender of a swiped card. */
abstract class MagStripeTender : BaseCardTender() {
  abstract val card: Card?
}
