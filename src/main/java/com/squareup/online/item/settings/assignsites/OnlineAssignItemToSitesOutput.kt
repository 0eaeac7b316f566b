package com.squareup.online.item.settings.assignsites

/** What assigning the item to the seller's online sites ends with. */
sealed class OnlineAssignItemToSitesOutput {
  /** The sites that the item is assigned to now. */
  class UpdatedSiteAssignment : OnlineAssignItemToSitesOutput()
}
