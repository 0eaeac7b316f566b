/*
 * Sealed root for first-message banner actions, each identified by actionName.
 */
package com.squareup.messages.cdp.clicks

sealed class FirstMessageBannerAction(val actionName: String)
