package com.squareup.eventstream.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * What the phone network and the SIM card say, as events report it. Without telephony every
 * answer is null.
 */
class TelephonyInfoProvider(private val telephony: TelephonyManager?) {
  /** The network operator's name; CDMA phones don't give a reliable one, so none for them. */
  fun getNonCDMANetworkOperator(): String? =
    telephony?.takeIf { it.phoneType != TelephonyManager.PHONE_TYPE_CDMA }?.networkOperatorName

  fun getSimCountryIso(): String? = telephony?.simCountryIso

  fun getSimOperatorName(): String? = telephony?.simOperatorName

  /** The SIM operator's mobile country and network codes, from its 5 or 6 digit code. */
  fun getMccMnc(): MccMnc? =
    telephony?.simOperator?.takeIf { it.length >= 5 }?.let { MccMnc(it.substring(0, 3), it.substring(3)) }

  /** Apps can no longer read the SIM's serial number (Android 10 and later). */
  fun getSimSerialNumber(): String? = null

  class MccMnc(val mcc: String, val mnc: String)

  companion object {
    @JvmStatic fun create(context: Context) =
      TelephonyInfoProvider(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
  }
}
