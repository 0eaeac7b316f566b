package com.squareup.ui.items.widgets

/** The cell that shows a variation's stock count. */
class StockCountCell
