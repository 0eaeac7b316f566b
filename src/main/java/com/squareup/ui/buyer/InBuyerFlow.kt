package com.squareup.ui.buyer

/** Marks the screen keys of the buyer's part of a payment: the screens that face the buyer. */
interface InBuyerFlow
