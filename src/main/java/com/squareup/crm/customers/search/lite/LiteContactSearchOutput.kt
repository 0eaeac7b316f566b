package com.squareup.crm.customers.search.lite

import com.squareup.crm.analytics.SelectedContactSearchDetails
import com.squareup.protos.client.rolodex.Contact

/**
 * Output of the lite contact search.
 */
sealed class LiteContactSearchOutput {
  /**
   * Indicates that the user has canceled the search/edit process and no further action is required.
   */
  object Canceled : LiteContactSearchOutput()

  /**
   * Indicates that the user has selected or created a contact.
   */
  data class ContactSelected(
    val contact: Contact,
    val isNewContact: Boolean = false,
    val selectedContactSearchDetails: SelectedContactSearchDetails? = null
  ) : LiteContactSearchOutput()
}
