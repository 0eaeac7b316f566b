package com.squareup.x2

import shadow.com.squareup.Card

/** Posted on the bus when a gift card was swiped on the X2 seller screen's reader. */
class X2SwipedGiftCard(val card: Card)
