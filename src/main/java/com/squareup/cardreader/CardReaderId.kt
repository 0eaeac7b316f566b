package com.squareup.cardreader

/** Tells one connected card reader from another. */
data class CardReaderId(val id: Int)
