package com.squareup.register.widgets.card

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.squareup.CountryCode
import com.squareup.Pan
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.Card

/**
 * Takes a keyed card: its number, expiration (MM/YY), CVV and, when asked for, postal code. Each
 * change is checked with the [PanValidationStrategy] that [init] gives, and reported to the card
 * listener with the card, once it is complete.
 */
class CardEditor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val fields = List(4) { EditText(context).also(::addView) }
  private val number = fields[0]
  private val expiration = fields[1]
  private val cvv = fields[2]
  private val postalCode = fields[3]
  private var strategy: PanValidationStrategy = CardPanValidationStrategy()
  private var countryIsUS = false
  private var postalCodeRequired = false
  private var listener: ((ValidationResult, Card?, Pan) -> Unit)? = null
  private var card: Card? = null

  /** How the card entered so far stands. */
  enum class ValidationResult {
    /** The card is complete and valid. */
    OK,

    /** The number's issuer prefix is one that the strategy doesn't take. */
    ILLEGAL_IIN,

    /** Every field is empty. */
    CLEARED,

    /** The card is not complete yet. */
    INCOMPLETE
  }

  init {
    orientation = VERTICAL
    val watcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

      override fun afterTextChanged(s: Editable) = validate()
    }
    fields.forEach { it.addTextChangedListener(watcher) }
    expiration.setHint(R.string.market_card_expiration)
    cvv.setHint(R.string.market_card_cvv)
  }

  fun init(countryCode: CountryCode?, showPostalCode: Boolean, strategy: PanValidationStrategy) {
    this.strategy = strategy
    countryIsUS = countryCode == CountryCode.US
    postalCodeRequired = showPostalCode
    number.inputType = strategy.inputType
    postalCode.visibility = if (showPostalCode) VISIBLE else GONE
    postalCode.setHint(
      if (countryIsUS) R.string.cof_seller_collect_payment_card_zip_code_abbreviation
      else R.string.cof_seller_collect_payment_card_postal_code_abbreviation
    )
    validate()
  }

  fun setCardInputHint(hint: CharSequence) {
    number.hint = hint
  }

  fun setOnCardListener(listener: (ValidationResult, Card?, Pan) -> Unit) {
    this.listener = listener
  }

  /** Marks the number as invalid, with [message] when there is one. */
  fun showInvalidInputError(message: CharSequence?) {
    number.isActivated = true
    number.error = message
  }

  /** The card entered, once it is complete and valid; null until then. */
  fun getCard(): Card? = card

  private fun validate() {
    val pan = Pan.fromUnmaskedDigits(number.text.toString())
    val brand = strategy.getBrand(pan)
    val exp = expiration.text.toString().replace("/", "")
    card = Card.Builder()
        .pan(pan)
        .brand(brand)
        .inputType(Card.InputType.MANUAL)
        .expirationMonth(exp.take(2))
        .expirationYear(exp.drop(2))
        .verification(cvv.text.toString())
        .postalCode(postalCode.text.toString().takeIf { postalCodeRequired })
        .build()
        .takeIf {
          brand.isValidNumberLength(pan.length()) && brand.validateLuhnIfRequired(pan) &&
              (strategy.validateOnlyPan() || strategy.expirationValid(exp) &&
                  strategy.cvvValid(cvv.text.toString(), brand) &&
                  (!postalCodeRequired || strategy.postalValid(countryIsUS, postalCode.text.toString())))
        }
    val result = when {
      fields.all { it.text.isEmpty() } -> ValidationResult.CLEARED
      pan.length() >= IIN_LENGTH && brand == Card.Brand.UNKNOWN -> ValidationResult.ILLEGAL_IIN
      card != null -> ValidationResult.OK
      else -> ValidationResult.INCOMPLETE
    }
    if (result != ValidationResult.ILLEGAL_IIN) number.isActivated = false
    listener?.invoke(result, card, pan)
  }

  private companion object {
    const val IIN_LENGTH = 6
  }
}
