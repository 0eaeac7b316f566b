package com.squareup.featureflags

/**
 * A flag in our feature flagging system. This is for simple, read-only access to the flag.
 */
interface FeatureFlag {
  /** The key of the flag in our feature flagging system. */
  val flagKey: String

  /**
   * Set together with flagKey by every typed subclass constructor.
   */
  val flagTarget: FeatureFlagTarget
}
