package com.squareup.cdx.printjobtype

import com.squareup.ui.model.resources.TextModel
import com.squareup.widgets.warning.Warning

/** One row of a printer station's job settings, reading and updating settings [T]. */
sealed class PrinterStationSetting<T> {
  /** This setting as a group of its own. */
  fun asGroup(): PrinterStationSetting<T> = Group(listOf(this))

  data class Group<T>(val settings: List<PrinterStationSetting<T>>) : PrinterStationSetting<T>()

  /** A switch; its [children] show while it is on. */
  data class ToggleField<T>(
    val titleRes: TextModel<CharSequence>,
    val valueRes: TextModel<CharSequence>? = null,
    val description: TextModel<CharSequence>? = null,
    val children: List<PrinterStationSetting<T>> = emptyList(),
    val setting: (T) -> Boolean,
    val update: (T, Boolean) -> T,
    val eventStreamAction: String
  ) : PrinterStationSetting<T>()

  /** A row that opens [children] on a screen of their own, showing [count] of them. */
  data class RedirectField<T>(
    val titleRes: TextModel<CharSequence>,
    val valueRes: TextModel<CharSequence>?,
    val count: (T) -> Int,
    val children: List<PrinterStationSetting<T>>
  ) : PrinterStationSetting<T>()

  /** A list of checkboxes. */
  data class CheckboxField<T>(
    val titleRes: TextModel<CharSequence>?,
    val valueRes: TextModel<CharSequence>?,
    val checkboxes: List<CheckboxOption>,
    val getSelectedOptionIndexes: (T) -> List<Int>,
    val noOptionsSelectedBehavior: NoOptionsSelectedBehavior,
    val onSelectionChanged: (T, List<Int>) -> T
  ) : PrinterStationSetting<T>() {
    /**
     * The settings with the boxes at [indexes] checked; null when none is checked and that is
     * [NoOptionsSelectedBehavior.NotAllowed], whose warning is shown instead.
     */
    fun select(config: T, indexes: List<Int>): T? =
      if (indexes.isEmpty() && noOptionsSelectedBehavior is NoOptionsSelectedBehavior.NotAllowed) {
        null
      } else {
        onSelectionChanged(config, indexes)
      }

    data class CheckboxOption(val label: TextModel<CharSequence>, val eventStreamAction: String)

    sealed class NoOptionsSelectedBehavior {
      data class NotAllowed(val warning: Warning) : NoOptionsSelectedBehavior()
    }
  }
}
