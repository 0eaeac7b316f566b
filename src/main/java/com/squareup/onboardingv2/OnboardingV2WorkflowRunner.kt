package com.squareup.onboardingv2

/** Runs the onboarding workflow. */
interface OnboardingV2WorkflowRunner {
  /** What the runner asks of the activity component; nothing is asked yet. */
  interface ParentComponent
}
