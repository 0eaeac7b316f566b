package com.squareup.ui.items.unit

/** The kind of item whose price or unit is being set. */
class ItemType
