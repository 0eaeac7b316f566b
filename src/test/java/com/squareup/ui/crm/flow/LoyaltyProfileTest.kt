/*
 * Tests the profile runner's loyalty actions against a CrmTestParts fixture. These are saving a
 * loyalty phone, saving a phone already held by another account, redeeming and returning a reward
 * tier, and removing a card on file. Each test seeds the fixture's rolodex and loyalty service
 * before it opens the profile. JUnit creates a new instance for each test method, so the parts
 * field gives every test its own fixture.
 */
package com.squareup.ui.crm.flow

import com.squareup.api.ContactPaymentCardData
import com.squareup.api.ContactPaymentMethod
import com.squareup.coupon.AttachedPricingRule.PricingRuleReference
import com.squareup.coupon.CouponCartAdapter
import com.squareup.loyalty.LoyaltyRewardTier
import com.squareup.protos.client.coupons.Coupon
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader2.payment.Card
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyProfileTest {
  private val parts = CrmTestParts()
  private val ann = Contact.Builder().contact_token("ann").display_name("Ann").build()

  /**
   * Takes the first loyalty status and lists the raw ids of its account mappings; with no account,
   * the result is an empty list.
   */
  private fun phones() = parts.runner.loyaltyStatus().blockingFirst().loyalty_account?.mappings.orEmpty().map { it.raw_id }

  @Test fun aLoyaltyPhoneMakesAnAccountOrChangesItsPhone() {
    parts.rolodex.add(ann)
    parts.openProfile(ann)
    // With no account yet, the first save makes one for Ann.
    parts.runner.saveLoyaltyPhone("5550100")
    assertEquals(listOf("5550100"), phones())
    // The second save replaces the phone instead of adding a mapping, so only one id remains.
    parts.runner.saveLoyaltyPhone("5550111")
    assertEquals(listOf("5550111"), phones())
  }

  @Test fun aPhoneThatAnotherCustomerHoldsOpensTheConflictDialog() {
    // Bob's account is created and awaited first, so the phone is already taken when Ann saves it.
    parts.loyalty.createLoyaltyAccount("bob", LoyaltyAccountMapping.Builder().raw_id("5550100").build())
      .successOrFailure().blockingGet()
    parts.rolodex.add(ann)
    parts.openProfile(ann)
    parts.runner.saveLoyaltyPhone("5550100")
    assertTrue(parts.flow.history.top<Any>() is UpdateLoyaltyPhoneConflictDialogScreen)
    assertEquals("5550100", parts.runner.getConflictingPhoneNumber())
  }

  @Test fun aRedeemedTierIsAppliedToTheSaleAndReturnedFromIt() {
    val cart = mutableListOf<String>()
    // The cart is a plain list of coupon ids; apply, getAllAddedCouponTokens and removeCoupon work
    // on it, and every other member delegates to none<CouponCartAdapter>().
    val adapter = object : CouponCartAdapter by none<CouponCartAdapter>() {
      override fun apply(coupon: Coupon) {
        cart += coupon.coupon_id
      }
      override fun getAllAddedCouponTokens(rewardTierCouponDefinitionToken: String) = cart.toList()
      override fun removeCoupon(couponToken: String, maybeQueueReturnCouponTask: Boolean) {
        cart -= couponToken
      }
    }
    parts.loyalty.addRewardTier("coffee-coupon", 100)
    parts.loyalty.createLoyaltyAccount("ann", LoyaltyAccountMapping.Builder().raw_id("5550100").build())
      .successOrFailure().blockingGet()
    // 150 points are more than the 100 that the tier costs.
    parts.loyalty.addPoints("ann", 150)
    parts.rolodex.add(ann)
    parts.openProfile(ann, adapter)
    val tier = LoyaltyRewardTier("Coffee", 100, "coffee", "coffee-coupon", PricingRuleReference("rule", 1))

    parts.runner.rewardTierClicked(tier)
    // Redeeming applies one coupon and also puts Ann on the sale.
    assertEquals(1, cart.size)
    assertEquals(ann, parts.sale.customerContact)
    // Unredeeming removes the added coupon, which leaves the cart empty.
    parts.runner.unredeemRewardTier(tier)
    assertEquals(emptyList<String>(), cart)
  }

  @Test fun removingACardReloadsTheContact() {
    parts.rolodex.add(ann)
    parts.openProfile(ann)
    // Ann's stored record is replaced after the profile has loaded, so the new name can only show
    // up if removing the card reloads the contact.
    parts.rolodex.add(ann.newBuilder().display_name("Ann Lee").build())
    parts.runner.showConfirmUnlinkPaymentMethodDialog(
      ContactPaymentMethod.CardOnFile(ContactPaymentCardData(Card.Brand.VISA, "1111"), "ccof-1")
    )
    parts.runner.successRemoveCardOnFile()
    assertEquals("Ann Lee", parts.runner.getCurrentContact()!!.display_name)
  }
}
