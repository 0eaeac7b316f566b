package com.squareup.customers

import com.squareup.customers.marketing.toBestMatchingCopyFor
import com.squareup.customers.smsmarketing.getActionBarRendering
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.model.resources.ResourceString
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MarketingTest {
  @Test fun theBestCopyIsTheExactLocaleThenTheLanguageThenEnglish() {
    val copies = listOf("fr", "en-CA", "es-US", "en")
    assertEquals("es-US", copies.toBestMatchingCopyFor(Locale("es", "US")) { it })
    assertEquals("fr", copies.toBestMatchingCopyFor(Locale("fr", "CA")) { it })
    assertEquals("en-CA", copies.toBestMatchingCopyFor(Locale("de", "DE")) { it })
    assertNull(listOf("fr").toBestMatchingCopyFor(Locale("de"), fallbackLocale = null) { it })
  }

  @Test fun theActionBarOffersToViewTheCustomerOnlyWhenThereIsOne() {
    fun rightButton(hasCustomer: Boolean, show: Boolean = true) =
      getActionBarRendering(false, false, show, hasCustomer, {}, {}, {}, {}).rightUpButton
    assertEquals(ResourceString(R.string.sms_marketing_view_customer), (rightButton(true) as BuyerNohoActionBarRightUpButton.Showing).text)
    assertEquals(ResourceString(R.string.sms_marketing_add_customer), (rightButton(false) as BuyerNohoActionBarRightUpButton.Showing).text)
    assertEquals(BuyerNohoActionBarRightUpButton.Hidden, rightButton(true, show = false))
  }
}
