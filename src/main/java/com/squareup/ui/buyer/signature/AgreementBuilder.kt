/*
 * Builds the agreement text a buyer sees when signing, either formatted on the spot into a
 * CharSequence from a Res, or as a TextModel tied to the buyer's locale and resolved later. Both
 * card paths pick one of four disclaimer phrases, depending on whether a cardholder name and an
 * authorization number are present. They then fill the same refund policy, card brand phrase and
 * card suffix keys. The other methods return fixed generic or paper-printing agreement text, and
 * the class holds no state between calls.
 */
package com.squareup.ui.buyer.signature

import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.text.CardBrandResources
import com.squareup.text.Cards
import com.squareup.text.LocaleTextModel
import com.squareup.ui.ClickableTextModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.ResourceCharSequence
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res
import com.squareup.util.Strings

import java.util.Locale

import javax.inject.Inject

import shadow.com.squareup.Card

class AgreementBuilder @Inject constructor() {
  fun cardAgreement(
    cardName: String?,
    brand: Card.Brand,
    cardSuffix: String,
    authorizationNumber: String?,
    refundPolicyLinkText: CharSequence?,
    buyerRes: Res
  ): CharSequence {
    // The brand phrase is read through buyerRes, so it comes from the same resources as the rest
    // of the agreement.
    val brandName = buyerRes.getString(CardBrandResources.forBrand(brand).buyerCardPhrase)
    val cardName = Cards.formattedCardOwnerName(buyerRes, cardName)
    // A null refund policy becomes an empty string, so the "refund_policy" key gets a value
    // whichever of the four phrases was chosen.
    return getCardAgreementString(cardName, authorizationNumber, buyerRes)
        .put("refund_policy", refundPolicyLinkText ?: "")
        .put("card_brand_phrase", brandName)
        .put("card_suffix", cardSuffix)
        .format()
  }

  /**
   * Chooses the phrase by blankness of each value; for example, name "J SMITH" with a null
   * authorization number selects buyer_signature_disclaimer_no_auth and puts only
   * "cardholder_name".
   */
  private fun getCardAgreementString(
    cardholderName: CharSequence?,
    authorizationNumber: String?,
    buyerRes: Res
  ) = when {
    !Strings.isBlank(cardholderName) && !Strings.isBlank(authorizationNumber) ->
      buyerRes.phrase(R.string.buyer_signature_disclaimer)
          .put("cardholder_name", cardholderName)
          .put("auth_number", authorizationNumber!!)
    !Strings.isBlank(cardholderName) ->
      buyerRes.phrase(R.string.buyer_signature_disclaimer_no_auth)
          .put("cardholder_name", cardholderName)
    !Strings.isBlank(authorizationNumber) ->
      buyerRes.phrase(R.string.buyer_signature_disclaimer_no_name)
          .put("auth_number", authorizationNumber!!)
    else -> buyerRes.phrase(R.string.buyer_signature_disclaimer_no_name_no_auth)
  }

  fun textModelAgreement(
    cardName: String?,
    brand: Card.Brand,
    cardSuffix: String,
    authorizationNumber: String?,
    refundPolicyTextModel: ClickableTextModel?,
    buyerLocale: Locale
  ): TextModel<CharSequence> {
    // Wrapped in a LocaleTextModel so the brand phrase is resolved in the buyer's locale when the
    // model is rendered, not here.
    val brandName = LocaleTextModel(
        buyerLocale,
        ResourceString(CardBrandResources.forBrand(brand).buyerCardPhrase)
    )

    val cardName = Cards.formattedCardOwnerName(buyerLocale, cardName)
    // Nothing is formatted in this method; the returned model carries the substitutions until it
    // is rendered.
    val agreementPhraseModel = getAgreementPhraseModel(cardName, authorizationNumber, buyerLocale)
        .with("refund_policy", refundPolicyTextModel ?: FixedText(""))
        .with("card_brand_phrase", brandName)
        .with("card_suffix", cardSuffix)

    return agreementPhraseModel
  }

  /**
   * The name is tested for null rather than blankness because it is already a TextModel; for
   * example, a non-null name with authorization "" selects the no_auth phrase.
   */
  private fun getAgreementPhraseModel(
    cardholderName: TextModel<CharSequence>?,
    authorizationNumber: String?,
    buyerLocale: Locale
  ) = when {
    cardholderName != null && !Strings.isBlank(authorizationNumber) ->
      PhraseModel(
          LocaleTextModel(
              buyerLocale,
              ResourceString(R.string.buyer_signature_disclaimer)
          )
      )
          .with("cardholder_name", cardholderName)
          .with("auth_number", authorizationNumber!!)
    cardholderName != null ->
      PhraseModel(
          LocaleTextModel(
              buyerLocale,
              ResourceString(R.string.buyer_signature_disclaimer_no_auth)
          )
      )
          .with("cardholder_name", cardholderName)
    !Strings.isBlank(authorizationNumber) ->
      PhraseModel(
          LocaleTextModel(
              buyerLocale,
              ResourceString(R.string.buyer_signature_disclaimer_no_name)
          )
      ).with("auth_number", authorizationNumber!!)
    else -> PhraseModel(
        LocaleTextModel(
            buyerLocale,
            ResourceString(R.string.buyer_signature_disclaimer_no_name_no_auth)
        )
    )
  }

  /**
   * Returned unformatted so the caller can put keys before calling format.
   */
  fun genericAgreement(buyerRes: Res): Phrase =
      buyerRes.phrase(R.string.buyer_signature_disclaimer_generic_agreement)

  fun cardPaymentAgreementForPrinting(buyerRes: Res) =
      buyerRes.getString(R.string.paper_signature_card_issuer_agreement)

  fun genericAgreementForPrinting(buyerRes: Res) =
      buyerRes.getString(R.string.paper_signature_generic_agreement)

  /**
   * This argument-free overload carries no locale, so the generic text resolves in whatever
   * context renders it.
   */
  fun textModelAgreement(): TextModel<CharSequence> =
      ResourceCharSequence(R.string.buyer_signature_disclaimer_generic_agreement)
}
