package com.squareup.ui.items.autocreate

/** Creates an item from what a scanned barcode finds in the universal catalog. */
class AutoCreateHelper
