package com.squareup.giftcard

/** The seller's gift card settings; only its type is used here. */
interface GiftCardSettings
