package com.squareup.shared.catalog.data.models

import javax.inject.Inject

/** Makes the catalog's categories for the orders built from carts; its callers so far only hand it on. */
class CatalogModelCategoryFactory @Inject constructor()
