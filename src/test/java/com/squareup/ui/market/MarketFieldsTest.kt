package com.squareup.ui.market

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketSearchField
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketFieldsTest {
  private fun MarketComposeHost.editable(): SemanticsNode = nodes().single { SemanticsActions.SetText in it.config }

  private fun MarketComposeHost.type(text: String) {
    editable().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    idle(1000)
  }

  @Test fun textFieldFormatsTypedTextFloatsItsLabelShowsItsErrorAndRefusesAnEmptyLabel() {
    var value by mutableStateOf(TextFieldValue(""))
    var error: String? by mutableStateOf(null)
    val host = MarketComposeHost {
      MarketTextField(
        label = "Amount",
        value = value,
        onValueChange = { value = it },
        hint = "Digits only",
        errorText = error,
        textFormatter = MarketCharacterAndLengthLimitTextFormatter(4, Regex("[^0-9]")),
      )
    }
    assertTrue("Digits only" !in host.texts())
    host.editable().config[SemanticsActions.RequestFocus].action!!()
    host.idle(500)
    // Focused and empty, the label floats and the hint shows in its place.
    assertTrue("Digits only" in host.texts())

    host.type("12a345")
    assertEquals("1234", value.text)
    assertTrue("Digits only" !in host.texts())

    error = "Too large"
    host.idle()
    assertTrue("Too large" in host.texts())

    assertThrows(IllegalArgumentException::class.java) {
      MarketComposeHost { MarketTextField(label = "", value = TextFieldValue(""), onValueChange = {}) }
    }
  }

  @Test fun searchKeyReportsTheSearchAndCancelEmptiesTheQuery() {
    var query by mutableStateOf(TextFieldValue(""))
    var searches = 0
    val host = MarketComposeHost {
      MarketSearchField(query = query, onValueChange = { query = it }, onSearchKeyPress = { searches++ })
    }
    assertTrue("Search" in host.texts())
    host.type("tacos")
    assertEquals("tacos", query.text)
    assertTrue("Search" !in host.texts())

    host.editable().config[SemanticsActions.OnImeAction].action!!()
    host.idle()
    assertEquals(1, searches)

    host.tap(host.node("Clear search"))
    assertEquals("", query.text)
    assertTrue(host.nodes().none { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Clear search") == true })
  }
}
