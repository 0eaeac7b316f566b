/*
 * Declares two yes/no checks for entering IA and its pre-auth beta.
 */
package com.squareup.orderhub.helpers

interface IAEntryConfig {
  fun canEnterIA(): Boolean

  fun isPreAuthBetaEnabled(): Boolean
}
