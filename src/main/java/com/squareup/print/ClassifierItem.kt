package com.squareup.print

/** An item that a station prints or leaves out by its category. */
interface ClassifierItem {
  fun isUncategorized(): Boolean

  fun categoryId(): String?
}
