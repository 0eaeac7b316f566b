package com.squareup.crm.models.util

import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.CustomerProfile

/** Reads and builds customer contacts. */
object RolodexContactHelper {
  /** The contact's email address; null when it has none. */
  @JvmStatic
  fun getEmail(contact: Contact): String? = contact.profile?.email_address?.takeUnless { it.isBlank() }

  /** The contact's phone number; null when it has none. */
  @JvmStatic
  fun getPhone(contact: Contact): String? = contact.profile?.phone_number?.takeUnless { it.isBlank() }

  /** The contact that a cart's buyer summary stands for, as far as the summary tells it. */
  @JvmStatic
  fun toContact(buyerInfo: Cart.FeatureDetails.BuyerInfo): Contact {
    val details = buyerInfo.display_details
    return Contact.Builder()
      .contact_token(buyerInfo.customer_id)
      .display_name(details?.display_name)
      .phone_token(details?.phone_token)
      .profile(
        CustomerProfile.Builder()
          .email_address(details?.email)
          .phone_number(details?.phone_number)
          .build()
      )
      .build()
  }
}
