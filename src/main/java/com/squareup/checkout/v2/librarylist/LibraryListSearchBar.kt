package com.squareup.checkout.v2.librarylist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether a library list has a search bar, and the query typed into it. */
sealed class LibraryListSearchBar : Parcelable {
  abstract val searchQuery: String?

  @Parcelize
  object NoSearchBar : LibraryListSearchBar() {
    override val searchQuery: String? get() = null
  }
}
