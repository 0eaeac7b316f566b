package com.squareup.analytics

/**
 * An action that is logged under a readable name.
 */
interface EventNamedAction {
  fun getName(): String
}
