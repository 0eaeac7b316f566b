package com.squareup.listpicker

import com.squareup.ui.model.resources.TextModel

/**
 * Sealed, so a `when` over items covers exactly Selectable and Checkable. Both are data classes
 * holding `listItem` as Any, so their equality depends on that object's own equals.
 */
sealed class ListPickerItem {

  /** The body text for this item. */
  abstract val title: TextModel<CharSequence>

  /** The object this item represents. */
  abstract val listItem: Any

  /**
   * Defaults to true. Selectable can override it through its constructor, but Checkable does not,
   * so a Checkable always reports true.
   */
  open val includeDivider: Boolean = true

  /**
   * A list picker item with a title, optional subtitle, and enabled state.
   *
   * @param title The body text for this item.
   * @param listItem The object this item represents.
   * @param searchText The string that's used for search.
   * @param subtitle The secondary text for this item.
   * @param isEnabled Whether the item is enabled.
   * @param includeDivider Whether the view for this list item should include a divider.
   */
  data class Selectable(
    override val title: TextModel<CharSequence>,
    override val listItem: Any,
    val searchText: String,
    val subtitle: TextModel<CharSequence>?,
    val isEnabled: Boolean = true,
    override val includeDivider: Boolean = true
  ) : ListPickerItem()

  /**
   * A list picker item with a title, checkbox state, and enabled state.
   *
   * @param title The body text for this item.
   * @param listItem The object this item represents.
   * @param searchText The string that's used for search.
   */
  data class Checkable(
    override val title: TextModel<CharSequence>,
    override val listItem: Any,
    val searchText: String,
    val isSelected: Boolean,
    val isEnabled: Boolean = true
  ) : ListPickerItem()
}
