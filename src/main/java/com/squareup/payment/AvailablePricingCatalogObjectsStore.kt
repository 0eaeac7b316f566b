package com.squareup.payment

/** Keeps the catalog's pricing objects (pricing rules, discounts) that may apply; only its type is used here. */
interface AvailablePricingCatalogObjectsStore
