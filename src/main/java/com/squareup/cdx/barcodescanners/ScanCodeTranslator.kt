package com.squareup.cdx.barcodescanners

import kotlin.jvm.JvmStatic

/**
 * A lookup-table for USB keyboard scan codes to ascii. Only supports US keyboard layout.
 */
object ScanCodeTranslator {
  // scan codes 4-29.
  private val letters = "abcdefghijklmnopqrstuvwxyz".toCharArray()

  // scan codes 30-39.
  private val numberRowNormal = "1234567890".toCharArray()
  /**
   * Both number-row tables are indexed by scan code minus 30, so their orders must stay aligned
   * with each other.
   */
  private val numberRowShifted = "!@#\$%^&*()".toCharArray()

  // scan codes 44-56.
  // recall that all unsupported scancodes are decodes as null char
  private val symbolsNormal = " -=[]\\ ;'`,./".toCharArray()
  private val symbolsShifted = " _+{}| :\"~<>?".toCharArray()

  /**
   * Compared against the unsigned modifier byte, so only these exact values match and combinations
   * of them do not.
   */
  private val UNSUPPORTED_MOD_KEYS = setOf(1, 4, 16, 32, 64)

  @JvmStatic
  fun isUnsupportedModifierKey(modifierByte: Byte): Boolean = modifierByte.toUByte().toInt() in UNSUPPORTED_MOD_KEYS

  @JvmStatic
  fun translateScanCodeToChar(
    scanCode: Byte,
    shiftKey: Boolean
  ): Char {
    // Byte values above 127 are negative, so they miss every range and give the null char. For
    // example, scan code 30 gives index 0, which is '1', or '!' with shift.
    return when (scanCode) {
      in 30..39 -> {
        val i = scanCode - 30

        if (shiftKey) numberRowShifted[i] else numberRowNormal[i]
      }

      in 4..29 -> {
        val i = scanCode - 4

        if (shiftKey) letters[i].uppercaseChar() else letters[i]
      }

      in 44..56 -> {
        val i = scanCode - 44

        if (shiftKey) symbolsShifted[i] else symbolsNormal[i]
      }

      else -> '\u0000'
    }
  }
}
