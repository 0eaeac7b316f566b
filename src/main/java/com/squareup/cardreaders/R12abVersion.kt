package com.squareup.cardreaders

import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel

/** The two versions of the R12 reader, told apart by their serial numbers. */
enum class R12abVersion(val fullModel: TextModel<CharSequence>, val shortModel: TextModel<CharSequence>) {
  R12A(FixedText("Model R12A"), FixedText("R12A")),
  R12B(FixedText("Model R12B"), FixedText("R12B"))
}
