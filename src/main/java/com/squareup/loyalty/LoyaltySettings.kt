package com.squareup.loyalty

import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.server.account.status.AccrualRules
import com.squareup.server.account.status.ExpirationPolicy
import com.squareup.server.account.status.RewardTier
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

interface LoyaltySettings {
  val loyaltyTermsOfService: LoyaltyTermsOfService?

  /**
   * True if the application and backend allow for this customer be registered in a loyalty program
   * or redeem points. Not to be confused with [hasLoyaltyProgram].
   */
  val isLoyaltyProgramActive: Boolean

  /**
   * True if the business is onboarded into the loyalty program.
   */
  fun hasLoyaltyProgram(): Boolean

  /**
   * True if the application and backend allow for this customer to redeem points.
   */
  fun canRedeemPoints(): Boolean

  @Deprecated("Use LoyaltyRulesFormatter instead so it translates for the device.")
  fun qualifyingPurchaseDescription(): String

  fun pointsTerms(): PointsTerms?

  /** Loyalty program identifier from the server. */
  val loyaltyProgramId: String

  @Deprecated(
    "Deprecated, use loyaltyRewardTiers() instead for better typing",
    ReplaceWith("loyaltyRewardTiers()")
  )
  /**
   * Returns the raw server tiers, whose fields may be null or empty. loyaltyRewardTiers() gives
   * the typed model.
   */
  fun rewardTiers(): List<RewardTier>

  fun loyaltyRewardTiers(): List<LoyaltyRewardTier>

  fun accrualRules(): AccrualRules?

  /**
   * Policy for point expiration in the merchant's loyalty program.
   */
  val expirationPolicy: ExpirationPolicy?

  val prefillPhoneRules: PrefillPhoneRules

  val merchantName: String

  val subunitName: String

  val merchantProfileImageUrl: String

  fun shouldShowMerchantBackgroundInCheckout(): Boolean

  val isCashAppIntegrationEnabled: Boolean

  val isHouseAccountIntegrationEnabled: Boolean

  /**
   * Settable. loyaltyScreenTimeoutMillis is derived from it on every read.
   */
  var loyaltyScreenTimeoutSeconds: Long

  /**
   * Seconds are converted with TimeUnit and then narrowed to Int, so the default of 60 gives
   * 60000. Long.toInt keeps only the low 32 bits, so values above 2147483 seconds do not fit.
   */
  val loyaltyScreenTimeoutMillis: Int
    get() = TimeUnit.SECONDS.toMillis(loyaltyScreenTimeoutSeconds).toInt()

  /**
   * Whether loyalty events that don't qualify should be shown.
   */
  var showNonQualifyingLoyaltyEvents: Boolean

  var isLoyaltyScreensEnabled: Boolean

  /**
   * Observable form of isLoyaltyScreensEnabled, for collectors that need to react to changes.
   */
  val isLoyaltyScreensEnabledFlow: Flow<Boolean>

  val isLoyaltySubscribedAtThisLocation: Boolean

  var isLoyaltyCardLinkedRedemptionEnabled: Boolean

  /**
   * Observes if a loyalty program is active.
   */
  fun loyaltyProgramActive(): Flow<Boolean>

  enum class PrefillPhoneRules {
    CanUseAnySource, CanUseThisTransactionsSmsReceipt, CanNeverPrefill
  }

  companion object {
    /**
     * Default loyalty screen timeout, in seconds.
     */
    const val DEFAULT_LOYALTY_SCREEN_TIMEOUT_SECONDS = 60L
  }
}
