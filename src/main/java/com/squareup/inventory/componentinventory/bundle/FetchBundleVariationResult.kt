package com.squareup.inventory.componentinventory.bundle

/** What was fetched of the stock of a bundle's components. */
class FetchBundleVariationResult
