package com.squareup.ui.market.modal.compose

/** Where a sheet rests: up and shown, or down and hidden. */
enum class SheetState { Shown, Hidden }
