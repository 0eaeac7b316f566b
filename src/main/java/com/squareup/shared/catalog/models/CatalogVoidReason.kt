package com.squareup.shared.catalog.models

/**
 * A reason for voiding an item, from the catalog.
 */
class CatalogVoidReason(val name: String)
