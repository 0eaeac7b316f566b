/*
 * Query input for an add-on: both implementations carry Unit as value and differ only in the
 * metadata map they expose.
 */
package com.squareup.addons.slots.model

/** Query data as a map. */
sealed interface AddOnQueryParams<T> {

  val value: T

  val metadata: Map<String, String>

  data class WithMetaData(val data: Map<String, String>) : AddOnQueryParams<Unit> {
    override val value = Unit
    override val metadata = data
  }

  object None : AddOnQueryParams<Unit> {
    override val value = Unit
    override val metadata = emptyMap<String, String>()
  }
}
