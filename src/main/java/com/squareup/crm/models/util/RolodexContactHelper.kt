package com.squareup.crm.models.util

import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.Note
import com.squareup.util.Res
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

  /** The name to show for the contact: its display name, else its email or phone; "" without any. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun getFullName(contact: Contact, res: Res): String =
    contact.display_name?.takeUnless { it.isBlank() } ?: getEmail(contact) ?: getPhone(contact) ?: ""

  /** The token of the contact's loyalty account; null without a contact or an account. */
  @JvmStatic
  fun getLoyaltyTokenForContact(contact: Contact?): String? = contact?.loyalty_account_token

  /** The contact with [note] in place of its note of the same token, or added to its notes. */
  @JvmStatic
  fun withUpdatedNote(contact: Contact, note: Note): Contact =
    contact.copy(note = withRemovedNote(contact, note.note_token).note + note)

  @JvmStatic
  fun withRemovedNote(contact: Contact, noteToken: String?): Contact =
    contact.copy(note = contact.note.filterNot { it.note_token == noteToken })
}
