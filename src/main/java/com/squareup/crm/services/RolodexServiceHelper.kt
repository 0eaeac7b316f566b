/*
 * Wraps two customer directory server calls, fetching a contact by token and deleting one, and
 * turns each response into a SuccessOrFailure.
 */
package com.squareup.crm.services

import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.GetContactResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.rolodex.RolodexService
import io.reactivex.Single
import javax.inject.Inject

/** Calls the customer directory server. */
class RolodexServiceHelper @Inject constructor(private val rolodex: RolodexService) {
  fun getContact(
    contactToken: String,
    includeAttachments: Boolean,
    includeEmailOptIn: Boolean
  ): Single<SuccessOrFailure<GetContactResponse>> =
    rolodex.getContact(contactToken, includeAttachments, includeEmailOptIn).successOrFailure()

  /**
   * The contact must carry a token; a null one throws before any request is made.
   */
  fun deleteContact(contact: Contact): Single<SuccessOrFailure<Unit>> =
    rolodex.deleteContact(contact.contact_token!!).successOrFailure()
}
