/*
 * Sealed root for input-bar menu actions, each identified by actionName.
 */
package com.squareup.messages.cdp.clicks

sealed class MessagesInputBarMenuAction(val actionName: String)
