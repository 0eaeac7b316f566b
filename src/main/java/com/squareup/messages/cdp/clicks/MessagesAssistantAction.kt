/*
 * Sealed root for messages-assistant actions, each identified by actionName.
 */
package com.squareup.messages.cdp.clicks

sealed class MessagesAssistantAction(val actionName: String)
