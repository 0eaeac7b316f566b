/*
 * Declares the customer directory calls: reading one contact, with attachments and email opt-in if
 * asked, and deleting one.
 */
package com.squareup.server.rolodex

import com.squareup.protos.client.rolodex.GetContactResponse
import com.squareup.receiving.ServerCall

/** The customer directory server's calls. */
interface RolodexService {
  fun getContact(contactToken: String, includeAttachments: Boolean, includeEmailOptIn: Boolean): ServerCall<GetContactResponse>

  fun deleteContact(contactToken: String): ServerCall<Unit>
}
