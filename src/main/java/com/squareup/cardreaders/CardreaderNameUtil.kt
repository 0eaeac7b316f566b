package com.squareup.cardreaders

import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.ui.model.resources.TextModel

interface CardreaderNameUtil {
  fun mapToScaledModelName(
    fullModelName: Boolean,
    lcrReaderType: CrCardreaderType,
    serialNumber: String
  ): TextModel<CharSequence>?

  fun localizedName(cardreader: Cardreader, isScaledName: Boolean = false): TextModel<CharSequence>

  fun r12LocalizedName(isScaledName: Boolean): TextModel<CharSequence>

  companion object {

    fun mapR12abSerialNumberToVersion(serialNumber: String): R12abVersion? {
      // Only serial numbers matching the R12 pattern can be mapped to a version.
      val r12matchResult = Regex("[0-9]{3}[CGLPS](?<model>[CMS][0-9]{3})[A-Z0-9][0-9][A-Z0-9][0-9]+")
        .matchEntire(serialNumber)

      // Bail early if we can't match serial numbers
      if (r12matchResult == null || r12matchResult.groupValues.size != 2) return null

      // Index 1 is the model group, since index 0 is the whole match. For example, "123CS070A1B2"
      // yields "S070".
      val model = r12matchResult.groupValues[1]

      // The pattern also accepts models starting with C or M, but only the S codes listed here map
      // to a version.
      return when (model) {
        "S070",
        "S092" -> R12abVersion.R12A

        "S086",
        "S098",
        "S084",
        "S127",
        "S103",
        "S095" -> R12abVersion.R12B

        // Unknown model
        else -> null
      }
    }
  }
}
