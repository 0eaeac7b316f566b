package com.squareup.featuresets

import kotlinx.coroutines.flow.StateFlow

/** The mode of the app that the account's subscription gives: its version, tier and feature set. */
interface MultiModeProvider {
  val currentMultiModeVersion: StateFlow<MultiModeVersion?>

  val currentSubscriptionTier: StateFlow<SubscriptionTier?>

  val currentFeatureSet: StateFlow<FeatureSet>
}

/** A version of the app's modes; none is named in this build. */
interface MultiModeVersion

/** A tier of the account's subscription; none is named in this build. */
interface SubscriptionTier
