/*
 * Tests text, search, select, date, time, phone number and rich text fields by driving them as a
 * user would, then reading their state back. Typed text goes in through the SetText semantics
 * action on the single editable node, and focus and the keyboard action through RequestFocus and
 * OnImeAction. Dropdowns and pickers open in dialogs, so openDropdown taps the field and returns
 * the Compose root of the newest dialog, and later taps must pass that root. Field values flow out
 * through callbacks into snapshot state that the assertions read.
 */
package com.squareup.ui.market

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketDateSelectField
import com.squareup.ui.market.components.MarketDateSelectFieldData
import com.squareup.ui.market.components.MarketMultiSelectField
import com.squareup.ui.market.components.MarketNumpad
import com.squareup.ui.market.components.MarketSearchField
import com.squareup.ui.market.components.MarketSelectField
import com.squareup.ui.market.components.MarketTimeSelectField
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.components.internal.HyperlinkDialogContent
import com.squareup.ui.market.components.internal.MarketRichTextAreaToolbar
import com.squareup.ui.market.components.phonenumber.DismissDropdownAction
import com.squareup.ui.market.components.phonenumber.DropdownStateInitializer
import com.squareup.ui.market.components.phonenumber.MarketPhoneNumberField
import com.squareup.ui.market.components.phonenumber.MarketPhoneNumberVisualTransformation
import com.squareup.ui.market.components.phonenumber.PhoneNumberState
import com.squareup.ui.market.components.phonenumber.Region
import com.squareup.ui.market.components.phonenumber.RegionCodeAt
import com.squareup.ui.market.components.phonenumber.RegionItem
import com.squareup.ui.market.components.phonenumber.rememberPhoneNumberState
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Formatted
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Link
import com.squareup.ui.market.text.richtext.RichText.Format
import com.squareup.ui.market.text.richtext.rememberMarketRichTextState
import com.squareup.ui.market.theme.marketStylesheet
import java.time.LocalDate
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarketFieldsTest {
  /**
   * single fails unless exactly one node accepts SetText, so each caller must show only one
   * editable field.
   */
  private fun MarketComposeHost.editable(): SemanticsNode = nodes().single { SemanticsActions.SetText in it.config }

  /**
   * Replaces the whole text at once, then idles a second so formatting and recomposition finish.
   */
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
    // Unfocused and empty, the field shows no hint yet.
    assertTrue("Digits only" !in host.texts())
    host.editable().config[SemanticsActions.RequestFocus].action!!()
    host.idle(500)
    // Focused and empty, the label floats and the hint shows in its place.
    assertTrue("Digits only" in host.texts())

    // The formatter keeps at most 4 characters and removes those matching the non-digit regex:
    // "12a345" loses "a" to become "12345", then is cut to "1234".
    host.type("12a345")
    assertEquals("1234", value.text)
    // Once the field has text, the hint is gone.
    assertTrue("Digits only" !in host.texts())

    // Setting the error recomposes the field, which then shows the error text.
    error = "Too large"
    host.idle()
    assertTrue("Too large" in host.texts())

    // An empty label makes composition throw; the host idles the looper even then, so later tests
    // keep running.
    assertThrows(IllegalArgumentException::class.java) {
      MarketComposeHost { MarketTextField(label = "", value = TextFieldValue(""), onValueChange = {}) }
    }
  }

  @Test fun aTextFieldInAHorizontalScrollIsLaidOut() {
    val host = MarketComposeHost {
      // A horizontal scroll gives its content unbounded width; the field must still lay out and
      // show its label.
      Row(Modifier.horizontalScroll(rememberScrollState())) {
        MarketTextField(label = "Amount", value = TextFieldValue(""), onValueChange = {})
      }
    }
    assertTrue("Amount" in host.texts())
  }

  @Test fun searchKeyReportsTheSearchAndCancelEmptiesTheQuery() {
    var query by mutableStateOf(TextFieldValue(""))
    var searches = 0
    val host = MarketComposeHost {
      MarketSearchField(query = query, onValueChange = { query = it }, onSearchKeyPress = { searches++ })
    }
    // "Search" shows while the query is empty and is gone once text is typed.
    assertTrue("Search" in host.texts())
    host.type("tacos")
    assertEquals("tacos", query.text)
    assertTrue("Search" !in host.texts())

    // The keyboard's action reaches onSearchKeyPress once.
    host.editable().config[SemanticsActions.OnImeAction].action!!()
    host.idle()
    assertEquals(1, searches)

    // The clear button empties the query and then disappears, since there is nothing left to
    // clear.
    host.tap(host.node("Clear search"))
    assertEquals("", query.text)
    assertTrue(host.nodes().none { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Clear search") == true })
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketPickersTest {
  /**
   * Relies on the tap opening a new dialog, since it always reads the latest one.
   */
  private fun openDropdown(host: MarketComposeHost, field: String): ViewRootForTest {
    host.tap(host.node(field))
    host.idle(100)
    return MarketComposeHost.composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
  }

  @Test fun selectFieldsReportTheirPicksAndADisabledOneStaysShut() {
    // Holds both the index and the text of the pick.
    var picked: IndexedValue<String>? by mutableStateOf(null)
    var fruits by mutableStateOf(persistentSetOf("Apple"))
    val host = MarketComposeHost {
      // Shows the picked text, or an empty value before any pick.
      MarketSelectField("Fruit", picked?.value ?: "", persistentListOf("Apple", "Pear"), { picked = it })
      // Starts with Apple selected; the callback stores whatever set the field reports.
      MarketMultiSelectField("Basket", persistentListOf("Apple", "Pear"), fruits, { fruits = it.toPersistentSet() })
      MarketSelectField("Locked", "Fig", persistentListOf("Fig"), { picked = it }, enabled = false)
    }
    var menu = openDropdown(host, "Fruit")
    host.tap(host.node("Pear", menu), menu)
    // Pear is at index 1 in the list of options.
    assertEquals(IndexedValue(1, "Pear"), picked)
    // A single pick closes the dropdown.
    assertFalse(ShadowDialog.getLatestDialog().isShowing)

    menu = openDropdown(host, "Basket")
    // Tapping Pear adds it and tapping Apple removes it, leaving only Pear.
    host.tap(host.node("Pear", menu), menu)
    host.tap(host.node("Apple", menu), menu)
    assertEquals(setOf("Pear"), fruits)
    // A multi-select dropdown stays open after picks, so it is dismissed by hand.
    assertTrue(ShadowDialog.getLatestDialog().isShowing)
    ShadowDialog.getLatestDialog().dismiss()

    // The dismissed dialog is still the latest one; a disabled field must not replace it.
    val shown = ShadowDialog.getLatestDialog()
    host.tap(host.node("Locked"))
    host.idle(100)
    assertSame(shown, ShadowDialog.getLatestDialog())
    // The disabled field's callback never ran, so the earlier pick remains.
    assertEquals("Pear", picked?.value)
  }

  @Test fun datePickerSetsTheShownDateAndTheNumpadEditsTheTime() {
    // Starts on 5 March 2024 with the label "Mar 5".
    var date by mutableStateOf(MarketDateSelectFieldData(LocalDate.of(2024, 3, 5), "Mar 5"))
    var time by mutableStateOf(TextFieldValue(""))
    var meridiem by mutableStateOf(MarketNumpad.AMPM.AM)
    val host = MarketComposeHost {
      // Each chosen date rebuilds the label from its day, so day 15 shows "Mar 15".
      MarketDateSelectField(date, dismissOnSelect = true, onDateSelected = { date = MarketDateSelectFieldData(it.date, "Mar ${it.date.dayOfMonth}") })
      MarketTimeSelectField("Start", time, { time = it }, meridiem, { meridiem = it })
    }
    // The date field is found by the text "Date".
    var popover = openDropdown(host, "Date")
    // The calendar opens on the month of the current date.
    assertTrue("March 2024" in host.texts(popover))
    host.tap(host.node("15", popover), popover)
    assertEquals(LocalDate.of(2024, 3, 15), date.date)
    assertTrue("Mar 15" in host.texts())

    popover = openDropdown(host, "Start")
    // Numpad keys are found by test tags; after 1, 2, 3 and 0 the test expects the fifth digit, 9,
    // to leave "12:30" unchanged.
    for (key in listOf("NumpadDigit1", "NumpadDigit2", "NumpadDigit3", "NumpadDigit0", "NumpadDigit9")) {
      host.tap(host.node(key, popover), popover)
    }
    assertEquals("12:30", time.text)
    // Backspace removes the last digit, leaving 1, 2, 3, shown as "1:23".
    host.tap(host.node("NumpadBackspace", popover), popover)
    // This key switches the meridiem, so the field shows "1:23 PM".
    host.tap(host.node("NumpadLeadingBottom", popover), popover)
    assertEquals("1:23", time.text)
    assertTrue("1:23 PM" in host.texts())
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketPhoneNumberTest {
  @Test fun digitsShowInTheRegionsFormatAndOnlyAValidNumberPassesTheCheck() {
    // Ten US digits show as "(201) 555-0123".
    val shown = MarketPhoneNumberVisualTransformation(Region(Locale.US)).filter(AnnotatedString("2015550123"))
    assertEquals("(201) 555-0123", shown.text.text)
    // Four digits, "2015", end after "(201) 5", which is 7 characters long, and the mapping back
    // gives 4 again.
    assertEquals(7, shown.offsetMapping.originalToTransformed(4))
    assertEquals(4, shown.offsetMapping.transformedToOriginal(7))

    lateinit var state: PhoneNumberState
    // The state is remembered inside the host so the test can change it and read it.
    val host = MarketComposeHost { state = rememberPhoneNumberState(TextFieldValue("2015550123"), Locale.US) }
    // A full US number raises no error.
    assertFalse(state.fieldState.anyError)
    // A short number set from outside must be flagged once the host idles.
    state.fieldState.value = TextFieldValue("555-12")
    host.idle()
    assertTrue(state.fieldState.anyError)
  }

  @Test fun aRegionChoiceSetsTheLocaleClosesTheDropdownAndChangesTheFormat() {
    lateinit var state: PhoneNumberState
    // Held as state so the region rows read the current list.
    val regions = mutableStateOf(listOf(Region(Locale.US), Region(Locale.GERMANY)))
    // Starts open so the test can check that a region pick closes it.
    val dropdown = DropdownStateInitializer().apply { value = MarketPhoneNumberField.DropdownState.Open }
    val host = MarketComposeHost {
      state = rememberPhoneNumberState(TextFieldValue("030123456"), Locale.US)
      LazyColumn {
        val regionItem = RegionItem(state, regions, DismissDropdownAction(dropdown))
        // Each row is keyed by its region's code and drawn by the shared regionItem.
        items(regions.value.size, RegionCodeAt(regions)) { regionItem(this, it) }
      }
    }
    // A German row shows its name and dialling code as one text.
    host.tap(host.node("Deutschland +49"))
    host.idle()
    assertEquals(Locale.GERMANY, state.selectedLocale)
    assertEquals(MarketPhoneNumberField.DropdownState.Closed, dropdown.value)
    // The field formats in the chosen region's style.
    val shown = MarketPhoneNumberVisualTransformation(Region(state.selectedLocale)).filter(AnnotatedString("030123456"))
    // The same digits in German style show as "030 123456".
    assertEquals("030 123456", shown.text.text)
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketRichTextToolbarTest {
  @Test fun toolbarButtonsCallTheirActionsAndTheLinkButtonReportsItsNextState() {
    val calls = mutableListOf<String>()
    var link by mutableStateOf(false)
    val host = MarketComposeHost {
      // Every state is fixed except the link, which the link callback feeds back.
      MarketRichTextAreaToolbar(
        boldSelected = true, italicsSelected = false, underlineSelected = false, bulletListSelected = false,
        numberListSelected = false, linkSelected = link,
        onBoldSelected = { calls += "bold" }, onItalicsSelected = { calls += "italics" }, onUnderlineSelected = {},
        onClearFormatting = {}, onBulletListSelected = {}, onNumberListSelected = {}, onLinkSelected = { link = it },
      )
    }
    host.tap(host.node("Bold"))
    host.tap(host.node("Italics"))
    assertEquals(listOf("bold", "italics"), calls)
    // The link button reports the next state: true after the first tap and false after the second,
    // since each value is passed back in.
    host.tap(host.node("Link"))
    assertTrue(link)
    host.tap(host.node("Link"))
    assertFalse(link)
  }

  @Test fun richTextReadsHtmlTheToolbarTogglesTheSelectionAndTheLinkDialogAddsOrEditsALink() {
    lateinit var state: MarketRichTextState
    var dialog by mutableStateOf(false)
    val host = MarketComposeHost {
      // The HTML holds inline bold, italic, underline and a link with extra attributes, then a
      // bulleted and a numbered list with an escaped ampersand.
      state = rememberMarketRichTextState(
        "<p>Hi <b>bold</b> <i>it</i> <u>un</u> <a href=\"https://a.io\" target=\"_blank\" class=\"x\">go</a></p>" +
          "<ul><li>one</li></ul><ol><li>two &amp; 3</li></ol>"
      )
      MarketRichTextAreaToolbar(
        boldSelected = state.isSelected(Format.BOLD), italicsSelected = state.isSelected(Format.ITALIC),
        underlineSelected = state.isSelected(Format.UNDERLINE), bulletListSelected = state.isSelected(Format.BULLET_LIST),
        numberListSelected = state.isSelected(Format.NUMBER_LIST), linkSelected = state.selectedLink() != null,
        onBoldSelected = { state.toggle(Format.BOLD) }, onItalicsSelected = { state.toggle(Format.ITALIC) },
        onUnderlineSelected = { state.toggle(Format.UNDERLINE) }, onClearFormatting = { state.clearFormatting() },
        onBulletListSelected = { state.toggle(Format.BULLET_LIST) },
        onNumberListSelected = { state.toggle(Format.NUMBER_LIST) }, onLinkSelected = { dialog = true },
      )
      // The link dialog shows only after the link button sets dialog, and closes through
      // onDismiss.
      if (dialog) {
        HyperlinkDialogContent(
          state.linkToEdit(), state, onDismiss = { dialog = false }, editing = state.selectedLink() != null,
          PaddingValues(), MarketContext.marketStylesheet.richTextLinkPopoverStyle
        )
      }
    }
    // Paragraphs and list items are joined by newlines, and "&amp;" is read back as "&".
    assertEquals("Hi bold it un go\none\ntwo & 3", state.textFieldValue.text)
    // Ranges end on their last character: "Hi " takes 0 to 2, so "bold" spans 3 to 6, "go" 14 to
    // 15 and "two & 3" 21 to 27.
    assertEquals(
      setOf(
        Formatted(Format.BOLD, 3, 6), Formatted(Format.ITALIC, 8, 9), Formatted(Format.UNDERLINE, 11, 12),
        Link(14, 15, "https://a.io", mapOf("target" to "_blank", "class" to "x")),
        Formatted(Format.BULLET_LIST, 17, 19), Formatted(Format.NUMBER_LIST, 21, 27),
      ),
      state.elements.toSet()
    )
    fun select(start: Int, end: Int = start) {
      state.textFieldValue = state.textFieldValue.copy(selection = TextRange(start, end))
      host.idle()
    }
    // Selection 3 to 7 ends after "bold", which is already bold, so the bold tap removes bold and
    // the italics tap adds italic over 3 to 6.
    select(3, 7)
    host.tap(host.node("Bold"))
    host.tap(host.node("Italics"))
    assertFalse(state.isSelected(Format.BOLD))
    assertTrue(Formatted(Format.ITALIC, 3, 6) in state.elements)
    // A caret at 18 sits in "one", the bulleted item; the numbered list button switches that item
    // from bullets to numbers.
    select(18)
    host.tap(host.node("Numbered list"))
    assertTrue(state.isSelected(Format.NUMBER_LIST))
    assertFalse(state.isSelected(Format.BULLET_LIST))

    fun saveLink(url: String) {
      // Uses the last editable node, expected to be the URL field of the dialog shown after the
      // toolbar.
      host.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(url))
      host.idle()
      host.tap(host.node("Save"))
    }
    // A caret at 15 sits in the link "go", so the dialog opens to edit it.
    select(15)
    host.tap(host.node("Link"))
    assertTrue("Edit link" in host.texts())
    // After the dialog's only checkbox is clicked, the saved link keeps its class and has lost its
    // target attribute.
    host.nodes().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }.config[SemanticsActions.OnClick].action!!()
    saveLink("https://b.io")
    assertTrue(Link(14, 15, "https://b.io", mapOf("class" to "x")) in state.elements)
    // "Hi" holds no link, so the dialog opens to add one, which gets the range 0 to 1.
    select(0, 2)
    host.tap(host.node("Link"))
    assertTrue("Add link" in host.texts())
    saveLink("https://c.io")
    assertTrue(Link(0, 1, "https://c.io") in state.elements)
    // Saving closed the dialog through onDismiss.
    assertFalse(dialog)
  }
}
