package com.squareup.crm.customers.search.lite

import android.os.Parcelable
import com.squareup.workflow1.Workflow
import kotlinx.parcelize.Parcelize

/** Searches the customer directory for a contact, or creates one. */
interface LiteContactSearchWorkflow :
  Workflow<LiteContactSearchProps, LiteContactSearchOutput, LiteContactSearchRendering>

/** Which contacts the search may show. */
sealed interface LiteContactSearchFilteringMode : Parcelable {
  @Parcelize
  object Unfiltered : LiteContactSearchFilteringMode
}
