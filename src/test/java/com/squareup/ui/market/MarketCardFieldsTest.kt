/*
 * Composes the Market card number, expiration, CVV and ZIP fields over one CardState inside a
 * MarketComposeHost. The test types into the fields through their semantics SetText actions and
 * then checks the state and the PAN callback. The brand lambda maps numbers that start with 5 to
 * Mastercard and everything else to Unknown. The brand chooses the card icon, and the test shows
 * it also limits how many digits the number accepts.
 */
package com.squareup.ui.market

import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.market.components.card.CVV
import com.squareup.ui.market.components.card.CardLogoAndNumber
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.Expiration
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.ZipCode
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketCardFieldsTest {
  /**
   * Finds the field's node by name, calls its SetText action with the text, then idles the host
   * for 1000 so that formatting and state updates settle.
   */
  private fun MarketComposeHost.type(field: String, text: String) {
    node(field).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    idle(1000)
  }

  @Test fun cardFieldsTakeNumberExpiryCvvAndZipAndRefuseANumberTooLongForItsBrand() {
    lateinit var card: CardState
    var reportedPan = ""
    val host = MarketComposeHost {
      // remember keeps one CardState across recompositions, so card is the same state that the
      // fields edit.
      card = remember {
        CardState(CardState.Config(showZipCode = true, zipCodeLabel = TextValue("ZIP"))) {
          if (it.startsWith("5")) MarketBrand.Mastercard else MarketBrand.Unknown
        }
      }
      val style = MarketContext.marketStylesheet().cardFormStyle
      card.CardLogoAndNumber(enabled = true, onPanChange = { reportedPan = it.digits }, style = style)
      card.Expiration(enabled = true, onExpirationChange = {}, onEmptyBackspace = {}, style = style)
      card.CVV(enabled = true, onCvvChange = {}, onEmptyBackspace = {}, onDone = {}, style = style)
      card.ZipCode(enabled = true, onZipCodeChange = {}, onEmptyBackspace = {}, onDone = {}, style = style)
    }
    // With no digits yet, the brand is Unknown and the icon is cardOff.
    assertSame(MarketIcons.cardOff, card.cardIcon.icon)

    host.type("Pan", "5555444433331111")
    host.type("Expiration", "12/27")
    host.type("Cvv", "123")
    // The ZIP is typed in lower case, and the state holds it upper-cased.
    host.type("ZipCode", "sw1a 1aa")
    assertEquals("5555444433331111", reportedPan)
    assertSame(MarketIcons.mastercard, card.cardIcon.icon)
    // The slash is only shown: the expiration keeps its digits.
    assertEquals("1227", card.expiration.value.text)
    assertEquals("123", card.cvv.value.text)
    assertEquals("SW1A 1AA", card.zipCode.value.text)

    // A Mastercard number has 16 digits: a 17th is refused, the number stays.
    host.type("Pan", "55554444333311112")
    // Both the digits and the shown text stay at the first 16 digits.
    assertEquals("5555444433331111", card.pan.digits)
    assertEquals("5555444433331111", card.cardNumber.value.text)
  }
}
