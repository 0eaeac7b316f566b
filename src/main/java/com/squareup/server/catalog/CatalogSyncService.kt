package com.squareup.server.catalog

import com.squareup.shared.catalog.models.CatalogObject

/** The catalog server's sync. */
interface CatalogSyncService {
  /**
   * Takes the objects written on this device since the last sync, by id: each object, or null
   * when it was deleted. Throws when the server can't be reached or refuses them.
   */
  fun sync(changes: Map<String, CatalogObject<*>?>)
}
