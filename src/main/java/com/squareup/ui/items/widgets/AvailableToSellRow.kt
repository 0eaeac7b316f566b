package com.squareup.ui.items.widgets

/** The row that shows how much of a variation is available to sell. */
class AvailableToSellRow
