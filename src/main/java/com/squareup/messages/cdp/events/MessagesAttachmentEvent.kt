/*
 * Sealed root for attachment events, each identified by its eventName.
 */
package com.squareup.messages.cdp.events

sealed class MessagesAttachmentEvent(val eventName: String)
