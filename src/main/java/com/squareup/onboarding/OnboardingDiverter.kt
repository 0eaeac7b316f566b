package com.squareup.onboarding

/** Sends a merchant who can't take cards yet to finish onboarding. */
interface OnboardingDiverter {
  fun shouldDivertToOnboarding(): Boolean

  fun divertToOnboarding(launchMode: OnboardingStarter.ActivationLaunchMode)
}

/** Starts onboarding. */
interface OnboardingStarter {
  enum class ActivationLaunchMode { PROMPT }
}
