package com.squareup.shared.catalog

/** The catalog features that are turned on for the seller, as the item editor was loaded with. */
class CatalogFeatureFlags
