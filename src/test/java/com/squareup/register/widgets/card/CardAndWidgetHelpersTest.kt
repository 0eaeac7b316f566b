/*
 * Covers two helpers. The first is the imported third-party gift card PAN strategy, obtained from
 * its module's provider function. The second is CheckableGroup's tracking of checked children in
 * single- and multi-choice modes. The local features helper turns on only
 * IMPORTED_THIRD_PARTY_GIFT_CARDS, and only when asked to.
 */
package com.squareup.register.widgets.card

import android.app.Application
import android.widget.CheckBox
import android.widget.RadioButton
import com.squareup.Pan
import com.squareup.giftcard.GiftCards
import com.squareup.settings.server.Features
import com.squareup.widgets.CheckableGroup
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.squareup.Card

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardAndWidgetHelpersTest {
  @Test fun importedGiftCardStrategyBuildsAManualSquareGiftCard() {
    val strategy = AndroidImportedThirdPartyGiftCardPanValidationModule_ProvideImportedThirdPartyGiftCardPanValidationStrategyFactory
      .provideImportedThirdPartyGiftCardPanValidationStrategy()
    val importedOn = GiftCards(features(enabled = true))
    val pan = Pan.fromUnmaskedDigits("GIFT4711")

    // With the feature on, the PAN yields a manual card of brand SQUARE_GIFT_CARD_V2; the !! fails
    // the test if null comes back.
    val card = strategy.validateAndBuildCard(pan, importedOn)!!
    assertEquals(Card.Brand.SQUARE_GIFT_CARD_V2, card.brand)
    assertTrue(card.isManual)
    val continued = strategy.validateAndContinueBuildingCard(card, importedOn, "", "01", "30", false)!!
    // The continued card is expected to carry month "12" and year "99", not the "01" and "30"
    // passed in.
    assertEquals("12" to "99", continued.expirationMonth to continued.expirationYear)
    // The same PAN gives null once the feature is off.
    assertNull(strategy.validateAndBuildCard(pan, GiftCards(features(enabled = false))))

    assertEquals(CardNumberState.EMPTY, strategy.determineCardNumberState(Pan.fromUnmaskedDigits(""), Card.Brand.UNKNOWN, true))
  }

  @Test fun checkableGroupKeepsOneCheckedInSingleChoice() {
    val context: Application = RuntimeEnvironment.getApplication()
    val group = CheckableGroup(context, null)
    val cash = RadioButton(context).apply { id = 1 }
    val card = RadioButton(context).apply { id = 2 }
    group.addView(cash)
    group.addView(card)
    val changes = mutableListOf<Pair<Int, Int>>()
    // Records each change as (checkedId, previousCheckedId).
    group.setOnCheckedChangeListener { _, checkedId, previousCheckedId -> changes += checkedId to previousCheckedId }

    cash.performClick()
    card.performClick()
    assertFalse(cash.isChecked)
    assertTrue(card.isChecked)
    assertEquals(2, group.checkedId)
    // The first click has no previous selection, reported as -1. The second click reports the cash
    // button, id 1, as previous.
    assertEquals(listOf(1 to -1, 2 to 1), changes)

    group.setSingleChoiceMode(false)
    group.check(1)
    assertEquals(setOf(1, 2), group.checkedIds)
    // In multi-choice mode checking adds to checkedIds, and reading the single checkedId throws
    // IllegalStateException.
    assertThrows(IllegalStateException::class.java) { group.checkedId }
  }

  @Test fun checkableGroupDropsAnUncheckedBoxAndKeepsAnAddedCheckedButtonChecked() {
    val context: Application = RuntimeEnvironment.getApplication()
    val boxes = CheckableGroup(context, null).apply { setSingleChoiceMode(false) }
    val box = CheckBox(context).apply { id = 1 }
    boxes.addView(box)
    box.performClick()
    // A second click unchecks the box, and its id leaves checkedIds.
    box.performClick()
    assertEquals(emptySet<Int>(), boxes.checkedIds)

    val radios = CheckableGroup(context, null)
    val cash = RadioButton(context).apply { id = 2; isChecked = true }
    // The button is checked before it is added, and the group takes it as its checked child with
    // id 2.
    radios.addView(cash)
    assertTrue(cash.isChecked)
    assertEquals(2, radios.checkedId)
  }

  private fun features(enabled: Boolean) = object : Features {
    override fun isEnabled(feature: Features.Feature) = enabled && feature == Features.Feature.IMPORTED_THIRD_PARTY_GIFT_CARDS

    override fun latest(feature: Features.Feature) = MutableStateFlow(isEnabled(feature))
  }
}
