package com.squareup.itemsorter

/** A dining option as lists show it: by its ordinal, then by name. */
abstract class SortableDiningOption : Comparable<SortableDiningOption> {
  abstract fun getId(): String

  abstract fun getName(): String

  abstract fun getOrdinal(): Int

  override fun compareTo(other: SortableDiningOption): Int =
    compareValuesBy(this, other, { it.getOrdinal() }, { it.getName() }, { it.getId() })
}
