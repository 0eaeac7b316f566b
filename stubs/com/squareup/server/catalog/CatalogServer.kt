// Stand-in for the catalog server's sync (a server this machine cannot reach); see the class comment.
package com.squareup.server.catalog

import com.squareup.shared.catalog.models.CatalogObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the catalog server (a server that this machine can't reach): a plain one that runs
 * in this process. It keeps the catalog objects that devices sync to it, by id, and forgets the
 * deleted ones.
 */
class CatalogServer : CatalogSyncService {
  private val objects = ConcurrentHashMap<String, CatalogObject<*>>()

  override fun sync(changes: Map<String, CatalogObject<*>?>) {
    changes.forEach { (id, objekt) -> if (objekt == null) objects.remove(id) else objects[id] = objekt }
  }

  /** The object that the server keeps under [id], or null. */
  fun find(id: String): CatalogObject<*>? = objects[id]
}
