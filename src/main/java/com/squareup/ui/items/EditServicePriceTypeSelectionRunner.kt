package com.squareup.ui.items

/** Runs the selection of a service's price type. */
interface EditServicePriceTypeSelectionRunner
