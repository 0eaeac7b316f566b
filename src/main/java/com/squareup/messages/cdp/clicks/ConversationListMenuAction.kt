/*
 * Sealed root for conversation-list menu actions, each carrying its actionName.
 */
package com.squareup.messages.cdp.clicks

sealed class ConversationListMenuAction(val actionName: String)
