package com.squareup.ui.market.components.card

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue

/**
 * The card fields (number, expiration, CVV and, when [config] shows it, zip code) and what they
 * hold; the brand is guessed from the number by [guessBrand].
 */
@Stable
public class CardState(
  public val config: Config,
  private val guessBrand: (CharSequence) -> MarketBrand,
) {
  public class Config(
    public val showZipCode: Boolean,
    public val zipCodeLabel: TextValue,
    public val zipCodeHint: String? = null,
  )

  public val cardNumber: FieldState = FieldState(TextFieldValue())
  public val expiration: FieldState = FieldState(TextFieldValue())
  public val cvv: FieldState = FieldState(TextFieldValue())
  public val zipCode: FieldState = FieldState(TextFieldValue())
  public val pan: MarketPan = MarketPan()
  public val brand: MarketBrand get() = guessBrand(pan.digits)

  public var panManuallyEntered: Boolean by mutableStateOf(false)
  public var cvvManuallyEntered: Boolean by mutableStateOf(false)
  public var alphaKeyboard: Boolean by mutableStateOf(false)
  public val focusRequestQueue: FocusRequestQueue = FocusRequestQueue()

  /** The brand's mark, or a crossed-out card while no brand is known. */
  public val cardIcon: CardIcon
    get() = CardIcon(
      when (brand) {
        MarketBrand.Visa -> MarketIcons.visa
        MarketBrand.Mastercard -> MarketIcons.mastercard
        MarketBrand.AmericanExpress -> MarketIcons.americanExpress
        MarketBrand.Discover -> MarketIcons.discover
        MarketBrand.DiscoverDiners -> MarketIcons.dinersClub
        MarketBrand.Jcb -> MarketIcons.jcb
        MarketBrand.UnionPay -> MarketIcons.unionPay
        MarketBrand.SquareGiftCard -> MarketIcons.giftCard
        MarketBrand.Unknown -> MarketIcons.cardOff
      }
    )

  /** The number in groups of four; American Express in 4, 6 and 5. */
  public val cardVisualTransformation: VisualTransformation
    get() = SeparatorTransformation(' ', if (brand == MarketBrand.AmericanExpress) listOf(4, 10) else listOf(4, 8, 12, 16))

  public val cvvVisualTransformation: VisualTransformation = PasswordVisualTransformation()
}

/** The card logo: its [icon], turned by [angle] degrees about its vertical axis and scaled by [scale]. */
public class CardIcon(public val icon: MarketIcon, public val angle: Float = 0f, public val scale: Float = 1f)

/** The IME action of a field and what the keyboard does on it. */
public class FieldAction(public val imeAction: ImeAction, public val keyboardActions: KeyboardActions)

/** The focus moves that typing asks for; each field it names is composed beside the typed one, so each is made at once. */
public class FocusRequestQueue {
  public fun add(requester: FocusRequester) {
    requester.requestFocus()
  }
}
