package com.squareup.shared.catalog

/** The outcome of a catalog query, holding a [T]. */
interface CatalogResult<out T>
