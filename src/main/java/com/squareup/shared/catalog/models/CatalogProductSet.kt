/*
 * An empty class of the catalog models, holding no state.
 */
package com.squareup.shared.catalog.models

class CatalogProductSet
