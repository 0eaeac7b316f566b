package com.squareup.ui.items

/** Tells about the catalog object being edited. */
interface EditCatalogObjectInfoProvider
