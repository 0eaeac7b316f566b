/*
 * Sealed root for e-commerce banner actions, each identified by actionName.
 */
package com.squareup.messages.cdp.clicks

sealed class EcomBannerAction(val actionName: String)
