package com.squareup.crm.cardonfile.collect

import com.squareup.Pan
import com.squareup.workflow1.ui.TextController

/** The card number field: its text, and the number that it holds. */
class PanController(val text: TextController = TextController()) {
  val pan: Pan get() = Pan.fromUnmaskedDigits(text.textValue.filter { it.isDigit() })
}
