package com.squareup.checkoutflow.settings.tip

/** The seller's tipping settings: whether tips are asked for, and whether a custom tip is offered. */
data class TipSettings(val isEnabled: Boolean, val isUsingCustomAmounts: Boolean)
