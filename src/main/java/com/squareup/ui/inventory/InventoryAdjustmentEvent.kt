package com.squareup.ui.inventory

/** A stock adjustment that the seller made to a variation. */
class InventoryAdjustmentEvent
