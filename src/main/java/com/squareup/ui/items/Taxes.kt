package com.squareup.ui.items

import android.os.Parcelable
import com.squareup.shared.catalog.models.CatalogItemFeeMembership
import kotlinx.parcelize.Parcelize

/** The taxes that apply to the item being edited: those it had when loaded, and those it has now. */
@Parcelize
class Taxes @JvmOverloads constructor(
  @JvmField var itemId: String?,
  private val originallyApplied: Set<String> = emptySet(),
  private val applied: Set<String> = originallyApplied
) : Parcelable {
  fun isTaxAppliedToItem(taxId: String): Boolean = taxId in applied

  fun isDirty(): Boolean = applied != originallyApplied

  fun getNewMemberships(): List<CatalogItemFeeMembership> =
    (applied - originallyApplied).map { CatalogItemFeeMembership(itemId, it) }

  fun getDeletedMemberships(): List<CatalogItemFeeMembership> =
    (originallyApplied - applied).map { CatalogItemFeeMembership(itemId, it) }
}
