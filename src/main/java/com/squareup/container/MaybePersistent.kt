package com.squareup.container

/** A screen key that may be left out of the history that is saved with the activity's state. */
interface MaybePersistent {
  val isPersistent: Boolean
}
