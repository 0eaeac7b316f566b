package com.squareup.cdx.barcodescanners

import com.squareup.util.Strings

import java.util.Locale

/**
 * Creates a key that is unique to the device, either via the device's serial number
 * or an MD5 hash of the device's address.
 */
internal val BarcodeScanner.locallyUniqueId: String
  get() {
    // A blank serial falls back to the address. Lowercasing with Locale.ROOT gives the same hash
    // for "AA:BB" and "aa:bb" whatever the device locale.
    return if (serialNumber.isNullOrBlank()) {
      Strings.createMD5Hash(deviceAddress.lowercase(Locale.ROOT))
    } else {
      // Non-null here, because isNullOrBlank returned false.
      serialNumber!!
    }
  }

private const val DIRTY_SERIAL_NUMBER_PREFIX = "S/N:"
/**
 * \S+ stops at whitespace, so "S/N:ABC123 x" yields "ABC123".
 */
private val DIRTY_SERIAL_NUMBER_REGEX = Regex("$DIRTY_SERIAL_NUMBER_PREFIX(\\S+)")
private const val MATCHED_SERIAL_NUMBER_GROUP_INDEX = 1

/**
 * Some scanners return a "dirty" serial number that prefixes the actual
 * serial number with "S/N:".
 *
 * This function will strip the prefix if it exists. If the serial is blank or
 * consists only of "S/N:" it will be counted as null.
 */
internal fun sanitizeSerialNumber(serialNumber: String?): String? {
  // The blank check comes before trimming, so an all-whitespace input becomes null rather than "".
  val trimmedSerialNumber = Strings.nullIfBlank(serialNumber)?.trim()
  return when {
    trimmedSerialNumber == null -> null
    !trimmedSerialNumber.startsWith(DIRTY_SERIAL_NUMBER_PREFIX) -> trimmedSerialNumber
    trimmedSerialNumber == DIRTY_SERIAL_NUMBER_PREFIX -> null
    else -> {
      DIRTY_SERIAL_NUMBER_REGEX.find(trimmedSerialNumber)
        ?.groups
        ?.get(MATCHED_SERIAL_NUMBER_GROUP_INDEX)
        ?.value
    }
  }
}
