package com.squareup.checkout.v2.analytics

/** What part of the library a list shows, as analytics name it. */
sealed class LibraryListElementType {
  /** A list of the items of one group. */
  sealed class ItemType : LibraryListElementType() {
    object Category : ItemType()
  }

  /** A list of one kind of library entry, or the whole library. */
  sealed class LibraryType : LibraryListElementType() {
    object AllCategories : LibraryType()
    object AllDiscounts : LibraryType()
    object AllGiftCards : LibraryType()
    object AllServiceCharges : LibraryType()
    object AllServices : LibraryType()
    object AllPackages : LibraryType()
    object AllItems : LibraryType()
    object FullLibrary : LibraryType()
  }

  /** A list of several sections. */
  object NotRestricted : LibraryListElementType()
}
