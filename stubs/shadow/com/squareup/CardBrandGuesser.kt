// Stands in for the brand guesser of the relocated (shadow.*) card library: it names a card's
// network from the issuer prefix at the start of its number.
package shadow.com.squareup

import com.squareup.Pan
import shadow.com.squareup.Card.Brand

object CardBrandGuesser {
  private val prefixes: List<Pair<IntRange, Brand>> = listOf(
    7783..7783 to Brand.SQUARE_GIFT_CARD_V2,
    4..4 to Brand.VISA,
    34..34 to Brand.AMERICAN_EXPRESS,
    37..37 to Brand.AMERICAN_EXPRESS,
    51..55 to Brand.MASTER_CARD,
    2221..2720 to Brand.MASTER_CARD,
    6011..6011 to Brand.DISCOVER,
    644..649 to Brand.DISCOVER,
    65..65 to Brand.DISCOVER,
    300..305 to Brand.DISCOVER_DINERS,
    36..36 to Brand.DISCOVER_DINERS,
    38..39 to Brand.DISCOVER_DINERS,
    3528..3589 to Brand.JCB,
    62..62 to Brand.UNION_PAY
  )

  /** The brand whose issuer prefix the number starts with, or [Brand.UNKNOWN]. */
  @JvmStatic fun guessBrand(pan: Pan): Brand =
    prefixes.firstOrNull { (range, _) -> range.any { pan.startsWith(it.toString()) } }?.second
      ?: Brand.UNKNOWN
}
