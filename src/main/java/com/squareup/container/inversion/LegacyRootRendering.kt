package com.squareup.container.inversion

/** What the legacy container's root workflow renders: the [rendering] that fills the activity. */
class LegacyRootRendering<out T>(val rendering: T)

fun <T, R> LegacyRootRendering<T>.mapRendering(transform: (T) -> R): LegacyRootRendering<R> =
  LegacyRootRendering(transform(rendering))
