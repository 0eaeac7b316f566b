package com.squareup.ui.items

/** What a tap on a variation's stock count cell does. */
class StockCountCellAction
