/*
 * Names the Market icons; each one wraps a drawable resource id from the reader SDK's R class.
 * MarketIcon is a plain class, not a data class, so two icons are equal only when they are the
 * same instance.
 */
package com.squareup.ui.market.icons

import androidx.annotation.DrawableRes
import com.squareup.sdk.reader.api.R

/** A Market icon: its art is the drawable [resId]. */
class MarketIcon(@DrawableRes val resId: Int)

/**
 * The Market icons. Their art is not in the project: each drawable is a placeholder, one plain
 * solid shape, which the components tint.
 */
object MarketIcons {
  /**
   * Every icon is a stored field, created once when MarketIcons is first used.
   */
  val account = MarketIcon(R.drawable.market_human)
  val afterpay = MarketIcon(R.drawable.market_afterpay)
  val alert = MarketIcon(R.drawable.market_exclamation_circle)
  val americanExpress = MarketIcon(R.drawable.market_american_express_multicolor)
  val archive = MarketIcon(R.drawable.market_box)
  val arrowLeft = MarketIcon(R.drawable.market_arrow_left)
  val arrowNext = MarketIcon(R.drawable.market_arrow_right)
  /**
   * arrowRight is the same instance as arrowNext. backArrow picks arrowRight in right-to-left
   * layouts.
   */
  val arrowRight = arrowNext
  val backspace = MarketIcon(R.drawable.market_backspace)
  val boldB = MarketIcon(R.drawable.market_bold_b)
  val bulletList = MarketIcon(R.drawable.market_bullet_list)
  /**
   * Cancel and x wrap the same drawable but are separate instances, so they do not compare equal.
   */
  val Cancel = MarketIcon(R.drawable.market_x)
  val cardOff = MarketIcon(R.drawable.market_card_off)
  val cashApp = MarketIcon(R.drawable.market_cash_app)
  val checkmark = MarketIcon(R.drawable.market_checkmark)
  val chevronDown = MarketIcon(R.drawable.market_chevron_down)
  /**
   * chevronEnd picks between chevronLeft and chevronRight by layout direction: chevronLeft in
   * right-to-left layouts, chevronRight otherwise.
   */
  val chevronLeft = MarketIcon(R.drawable.market_chevron_left)
  val chevronRight = MarketIcon(R.drawable.market_chevron_right)
  val chevronUp = MarketIcon(R.drawable.market_chevron_up)
  val customIcon = MarketIcon(R.drawable.market_custom_icon)
  val dinersClub = MarketIcon(R.drawable.market_diners_multicolor)
  val discover = MarketIcon(R.drawable.market_discover_multicolor)
  val edit = MarketIcon(R.drawable.market_pencil_writing)
  val ellipsis = MarketIcon(R.drawable.market_ellipsis_horizontal)
  val emotionHappy = MarketIcon(R.drawable.market_emotion_happy)
  val exclamationTriangle = MarketIcon(R.drawable.market_exclamation_triangle)
  val giftCard = MarketIcon(R.drawable.market_gift_card)
  val gripDotsVertical = MarketIcon(R.drawable.market_grip_dots_vertical)
  val hamburgerLines = MarketIcon(R.drawable.market_hamburger_lines)
  val info = MarketIcon(R.drawable.market_i_circle)
  val italicsI = MarketIcon(R.drawable.market_italics_i)
  val jcb = MarketIcon(R.drawable.market_jcb_multicolor)
  val keyboard = MarketIcon(R.drawable.market_keyboard)
  val link = MarketIcon(R.drawable.market_chain_links)
  val mastercard = MarketIcon(R.drawable.market_mastercard_multicolor)
  val numberList = MarketIcon(R.drawable.market_number_list)
  val percentage = MarketIcon(R.drawable.market_percentage)
  val square = MarketIcon(R.drawable.market_square)
  val tSlash = MarketIcon(R.drawable.market_t_slash)
  val trashcan = MarketIcon(R.drawable.market_trash)
  val underlineU = MarketIcon(R.drawable.market_underline_u)
  /**
   * unionPay and visa use the crm_payment drawables, unlike the market_ drawables used by the
   * other icons.
   */
  val unionPay = MarketIcon(R.drawable.crm_payment_unionpay)
  val visa = MarketIcon(R.drawable.crm_payment_visa)
  /**
   * The same instance as exclamationTriangle.
   */
  val warning = exclamationTriangle
  val x = MarketIcon(R.drawable.market_x)
}
