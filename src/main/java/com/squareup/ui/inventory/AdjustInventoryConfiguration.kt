package com.squareup.ui.inventory

/** What adjusting inventory may do for this seller. */
interface AdjustInventoryConfiguration
