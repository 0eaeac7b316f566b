/*
 * Sealed root for Facebook banner actions, each identified by actionName.
 */
package com.squareup.messages.cdp.clicks

sealed class FacebookBannerAction(val actionName: String)
