// Replacement for Google Play services' SafetyNet (not served): the client that SafetyNetClientModule
// provides; the app calls none of its members.
package com.google.android.gms.safetynet

import android.content.Context

class SafetyNetClient internal constructor(val context: Context)

object SafetyNet {
  @JvmStatic
  fun getClient(context: Context) = SafetyNetClient(context)
}
