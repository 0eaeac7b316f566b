package com.squareup.predefined

import com.squareup.shared.catalog.CatalogResult
import com.squareup.shared.catalog.synthetictables.LibraryCursor
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * Cache of the ticket group library entries.
 */
interface TicketGroupsCache {

  /**
   * Return the current group entries in the cache.
   */
  fun getGroupEntries(): List<LibraryEntry>

  /**
   * As a StateFlow it always holds a current list and skips an emission equal to the previous one.
   */
  val onGroupEntriesChanged: StateFlow<List<LibraryEntry>>

  /**
   * Get the number of cached groups.
   */
  fun getGroupCount(): Int
  /**
   * Load the group items in the cache and post the result.
   */
  fun loadAndPost()

  /**
   * Load the group items in the cache and post the result, then invoke [callback].
   */
  fun loadAndPost(callback: () -> Unit)

  /**
   * Update the cache with the given cursor.
   */
  fun update(result: CatalogResult<LibraryCursor>)

  /**
   * Emits the group count as it changes; getGroupCount gives the current value.
   */
  fun onGroupCountChanged(): Observable<Int>
}
