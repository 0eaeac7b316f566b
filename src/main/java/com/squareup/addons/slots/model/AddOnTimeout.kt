package com.squareup.addons.slots.model

/** How long a query slot waits for the add-ons' answers. */
enum class AddOnTimeout {
  NONE,
  MEDIUM
}
