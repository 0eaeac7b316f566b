package com.squareup.inventory.componentinventory.bundle

/** A variation that a bundle is made of, with its quantity. */
class CatalogBundleComponent
