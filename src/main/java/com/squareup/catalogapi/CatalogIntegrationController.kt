package com.squareup.catalogapi

/** Tells whether the catalog is edited through an integration. */
interface CatalogIntegrationController
