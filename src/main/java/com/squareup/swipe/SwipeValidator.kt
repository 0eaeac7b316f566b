package com.squareup.swipe

/** Tells which swiped cards may be taken; only its type is used here. */
interface SwipeValidator
