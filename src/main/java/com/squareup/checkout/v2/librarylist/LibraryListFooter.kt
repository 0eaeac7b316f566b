package com.squareup.checkout.v2.librarylist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Provides UI rendering instructions for the footer of a rendered LibraryList.
 */
@Parcelize
sealed class LibraryListFooter : Parcelable {

  /**
   * Default configuration.
   */
  @Parcelize
  object ShowCreateDialogFooter : LibraryListFooter()

  /**
   * Each footer is a stateless singleton, so a configuration picks one and isDifferentListThan
   * compares footers with plain equality.
   */
  @Parcelize
  object NoLibraryListFooter : LibraryListFooter()

  @Parcelize
  object CreateNewItemFooter : LibraryListFooter()

  @Parcelize
  object CreateNewServiceFooter : LibraryListFooter()

  /**
   * Shows a footer that prompts you to create a new discount
   */
  @Parcelize
  object CreateNewDiscountFooter : LibraryListFooter()
}
