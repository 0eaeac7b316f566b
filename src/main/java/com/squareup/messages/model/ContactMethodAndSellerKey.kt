/*
 * Keys a customer contact per seller and gives helpers to compare, convert and hash these keys. A
 * phone number is exposed only for SMS. Matching needs the same medium plus an equal non-null id
 * or handle.
 */
package com.squareup.messages.model

import android.os.Parcelable
import com.squareup.protos.messenger.v3.ContactMethodAndSellerKey as PbContactMethodAndSellerKey
import kotlinx.parcelize.Parcelize

/**
 * How one customer is reached ([medium] and [contactId] or [contactHandle]) by one seller.
 */
@Parcelize
data class ContactMethodAndSellerKey(
  val medium: MediumType,
  val sellerKey: String?,
  val contactId: String?,
  val contactHandle: String? = null,
  val displayContact: String? = null
) : Parcelable

val ContactMethodAndSellerKey.phoneNumberOrNull: String?
  get() = contactId.takeIf { medium == MediumType.SMS }

private fun ContactMethodAndSellerKey.hasSameNotNullContactIdOrHandle(other: ContactMethodAndSellerKey?): Boolean {
  // Two nulls never match, so keys without an id or handle are never the same as anything.
  return (contactId != null && contactId == other?.contactId) ||
      (contactHandle != null && contactHandle == other?.contactHandle)
}

fun ContactMethodAndSellerKey.isSameAs(other: ContactMethodAndSellerKey?) =
    other != null && medium == other.medium && hasSameNotNullContactIdOrHandle(other)

fun ContactMethodAndSellerKey.toProtoV3() =
  PbContactMethodAndSellerKey(
    medium = medium.toMediumV3(),
    contact_id = contactId,
    seller_key = sellerKey,
    contact_handle = contactHandle,
    display_contact = displayContact,
  )

/**
 * Nulls render as the text null; for example SMS, seller s1, contact c1 and no handle give
 * SMS.s1.c1.null.
 */
fun ContactMethodAndSellerKey.toHashString() = "${medium.name}.${sellerKey}.${contactId}.${contactHandle}"
