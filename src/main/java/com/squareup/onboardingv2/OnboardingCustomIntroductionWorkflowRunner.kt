package com.squareup.onboardingv2

/** Runs the custom introduction of the onboarding. */
interface OnboardingCustomIntroductionWorkflowRunner {
  /** What the runner asks of the activity component; nothing is asked yet. */
  interface ParentComponent
}
