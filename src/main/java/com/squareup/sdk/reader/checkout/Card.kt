package com.squareup.sdk.reader.checkout

/** A customer's card that was stored on file: its [id] on file. */
data class Card(val id: String)
