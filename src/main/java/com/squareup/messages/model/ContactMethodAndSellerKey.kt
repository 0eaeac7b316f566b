package com.squareup.messages.model

import com.squareup.protos.messenger.v3.ContactMethodAndSellerKey as PbContactMethodAndSellerKey

/**
 * Only SMS contacts expose contactId as a phone number. Every other medium gives null.
 */
val ContactMethodAndSellerKey.phoneNumberOrNull: String?
  get() = contactId.takeIf { medium == MediumType.SMS }

/**
 * Two null ids or two null handles never count as a match.
 */
private fun ContactMethodAndSellerKey.hasSameNotNullContactIdOrHandle(other: ContactMethodAndSellerKey?): Boolean {
  return (contactId != null && contactId == other?.contactId) ||
      (contactHandle != null && contactHandle == other?.contactHandle)
}

/**
 * The medium must also match, even when the ids agree.
 */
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
 * Null parts print as the text "null", so they still give a stable key.
 */
fun ContactMethodAndSellerKey.toHashString() = "${medium.name}.${sellerKey}.${contactId}.${contactHandle}"
