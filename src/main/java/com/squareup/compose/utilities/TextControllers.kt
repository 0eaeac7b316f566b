package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.workflow1.ui.TextController

/**
 * This controller's text as a text field's state: a value set on it is written back to the
 * controller, and a text set on the controller elsewhere replaces the value.
 */
@Composable fun TextController.asMutableTextFieldValueState(): MutableState<TextFieldValue> {
  val state = remember(this) { mutableStateOf(TextFieldValue(textValue, TextRange(textValue.length))) }
  LaunchedEffect(this) {
    onTextChanged.collect { if (it != state.value.text) state.value = TextFieldValue(it, TextRange(it.length)) }
  }
  return remember(this) {
    object : MutableState<TextFieldValue> by state {
      override var value: TextFieldValue
        get() = state.value
        set(value) {
          state.value = value
          textValue = value.text
        }

      override fun component1(): TextFieldValue = value

      override fun component2(): (TextFieldValue) -> Unit = { value = it }
    }
  }
}
