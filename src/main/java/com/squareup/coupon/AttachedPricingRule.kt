/*
 * Models a pricing rule attached to a cart, either through a discount code or through a loyalty
 * reward tier, and makes each form Parcelable by hand. Every variant exposes a
 * PricingRuleReference, a rule id plus catalog version. Nested values are written into and read
 * back from the same parcel in sequence, so each CREATOR must read fields in exactly the order
 * writeToParcel wrote them.
 */
package com.squareup.coupon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.loyalty.LoyaltyRewardTier
import kotlinx.parcelize.parcelableCreator

interface AttachedPricingRule : Parcelable {
  val pricingRuleReference: PricingRuleReference

  /** A discount code with an attached pricing rule reference.  */
  data class AttachedDiscountCode(
    override val pricingRuleReference: PricingRuleReference,
    val discountCode: String
  ) : AttachedPricingRule {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The reference is written before the code because createFromParcel reads it first; swapping
      // either side would misread both fields.
      pricingRuleReference.writeToParcel(parcel, flags)
      parcel.writeString(discountCode)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AttachedDiscountCode> {
        override fun createFromParcel(parcel: Parcel): AttachedDiscountCode {
          return AttachedDiscountCode(
              pricingRuleReference = PricingRuleReference.CREATOR.createFromParcel(parcel),
              discountCode = parcel.readString()!!
          )
        }

        override fun newArray(i: Int) = arrayOfNulls<AttachedDiscountCode>(i)
      }
    }
  }

  /**
   * A loyalty reward with an attached loyalty tier. Its [pricingRuleReference] is the one of the
   * [loyaltyRewardTier].
   */
  data class AttachedLoyaltyReward(
    val loyaltyAccountToken: String,
    val loyaltyRewardTier: LoyaltyRewardTier
  ) : AttachedPricingRule {
    /**
     * Derived from the tier on every access and never parceled on its own, so it cannot drift from
     * the tier.
     */
    override val pricingRuleReference: PricingRuleReference
      get() = loyaltyRewardTier.pricingRuleReference

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(loyaltyAccountToken)
      // Read back with the parcelize creator for LoyaltyRewardTier, after the token.
      loyaltyRewardTier.writeToParcel(parcel, flags)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AttachedLoyaltyReward> {
        override fun createFromParcel(parcel: Parcel): AttachedLoyaltyReward {
          return AttachedLoyaltyReward(
              loyaltyAccountToken = parcel.readString()!!, 
              loyaltyRewardTier = parcelableCreator<LoyaltyRewardTier>().createFromParcel(parcel)
          )
        }

        override fun newArray(i: Int) = arrayOfNulls<AttachedLoyaltyReward>(i)
      }
    }
  }

  data class PricingRuleReference(
    val pricingRuleId: String,
    val catalogVersion: Long
  ) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Layout is the id string then the long version, matching the reads in createFromParcel.
      parcel.writeString(pricingRuleId)
      parcel.writeLong(catalogVersion)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<PricingRuleReference> {
        override fun createFromParcel(parcel: Parcel): PricingRuleReference {
          return PricingRuleReference(
              pricingRuleId = parcel.readString()!!, 
              catalogVersion = parcel.readLong()
          )
        }

        override fun newArray(i: Int) = arrayOfNulls<PricingRuleReference>(i)
      }
    }
  }
}
