// Stand-in for the customer directory server (a server this machine cannot reach); see the class comment.
package com.squareup.server.rolodex

import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.GetContactResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall

/**
 * Stand-in for the customer directory server: a plain one in this process that keeps the contacts
 * [add]ed to it. An unknown contact is refused.
 */
class RolodexServer : RolodexService {
  private val contacts = mutableMapOf<String, Contact>()

  fun add(contact: Contact) {
    contacts[contact.contact_token!!] = contact
  }

  fun contact(contactToken: String): Contact? = contacts[contactToken]

  override fun getContact(contactToken: String, includeAttachments: Boolean, includeEmailOptIn: Boolean) =
    ServerCall {
      contacts[contactToken]?.let { ReceivedResponse.Okay.Accepted(GetContactResponse.Builder().contact(it).build()) }
        ?: ReceivedResponse.Okay.Rejected(GetContactResponse.Builder().build())
    }

  override fun deleteContact(contactToken: String): ServerCall<Unit> = ServerCall {
    if (contacts.remove(contactToken) != null) ReceivedResponse.Okay.Accepted(Unit)
    else ReceivedResponse.Okay.Rejected(Unit)
  }
}
