/*
 * Maps each Connect API card brand to the card library's brand, one to one. The when has no else
 * branch, so it compiles only while it names every Connect brand.
 */
package com.squareup.card

import com.squareup.protos.connect.v2.resources.Card.Brand
import shadow.com.squareup.Card

/** Turns the card brands of the Connect API into the card library's. */
object ConnectCardBrandConverter {
  fun toCardBrand(brand: Brand): Card.Brand = when (brand) {
    Brand.VISA -> Card.Brand.VISA
    // The two libraries spell some brands differently, as here and for UnionPay below.
    Brand.MASTERCARD -> Card.Brand.MASTER_CARD
    Brand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
    Brand.DISCOVER -> Card.Brand.DISCOVER
    Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
    Brand.JCB -> Card.Brand.JCB
    Brand.CHINA_UNIONPAY -> Card.Brand.UNION_PAY
    Brand.INTERAC -> Card.Brand.INTERAC
    Brand.EFTPOS -> Card.Brand.EFTPOS
    Brand.EBT -> Card.Brand.EBT
    Brand.FELICA -> Card.Brand.FELICA
    Brand.SQUARE_GIFT_CARD -> Card.Brand.SQUARE_GIFT_CARD_V2
    Brand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
    // The Connect catch-all brand becomes the library's UNKNOWN.
    Brand.OTHER_BRAND -> Card.Brand.UNKNOWN
  }
}
