/*
 * Picks the pre-auth prompt text from the card-entry methods a reader supports. The two public
 * methods share one private mapping. That mapping collapses four capability flags into one of
 * eight combinations. Each method then turns that combination into its own string resource: one
 * for the initial prompt and one for the waiting prompt. Neither method keeps state between calls.
 * Both return the caller-supplied fallback text when no method is supported.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.preauth

import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import javax.inject.Inject

/**
 * Has no fields and an empty injectable constructor, so any instance gives the same results for
 * the same inputs.
 */
class ReaderCapabilitiesProvider @Inject constructor() {
  /**
   * Based on what capabilities are supported by the connected reader, it will return the appropriate
   * prompt message for collecting payment data to create a pre-auth.
   *
   * If no capability is supported, [readerUnavailableText] is returned.
   */
  fun getReaderCapabilitiesPromptText(
    supportsSwipes: Boolean,
    supportsTaps: Boolean,
    supportsDips: Boolean,
    supportsEcrTap: Boolean,
    readerUnavailableText: TextModel<String>
  ): TextModel<String> {
    // Starts as the fallback so that the NONE branch, which assigns nothing, returns the caller's
    // text unchanged.
    var promptText = readerUnavailableText

    // ECR tap is folded into tap before this point, so a reader with only ECR tap still gets the
    // tap-only prompt.
    when (getReaderCababilityCombination(supportsSwipes, supportsTaps, supportsDips, supportsEcrTap)) {
      ReaderCapabilityCombination.SWIPE_DIP_TAP -> promptText = ResourceString(R.string.preauth_prompt_all_options)
      ReaderCapabilityCombination.DIP_TAP -> promptText = ResourceString(R.string.preauth_prompt_dip_tap)
      ReaderCapabilityCombination.SWIPE_DIP -> promptText = ResourceString(R.string.preauth_prompt_dip_swipe)
      ReaderCapabilityCombination.DIP -> promptText = ResourceString(R.string.preauth_prompt_dip_only)
      ReaderCapabilityCombination.SWIPE_TAP -> promptText = ResourceString(R.string.preauth_prompt_swipe_tap)
      ReaderCapabilityCombination.SWIPE -> promptText = ResourceString(R.string.preauth_prompt_swipe_only)
      ReaderCapabilityCombination.TAP -> promptText = ResourceString(R.string.preauth_prompt_tap_only)
      // Leaves the fallback in place; this is the only branch that does not replace promptText.
      ReaderCapabilityCombination.NONE -> { /* No-Op. */
      }
    }

    return promptText
  }

  /**
   * Based on what capabilities are supported by the connected reader, it will return the appropriate
   * waiting prompt message for collecting payment data to create a pre-auth.
   *
   * If no capability is supported, [readerUnavailableText] is returned.
   */
  fun getReaderCapabilitiesWaitingPromptText(
    supportsSwipes: Boolean,
    supportsTaps: Boolean,
    supportsDips: Boolean,
    supportsEcrTap: Boolean,
    readerUnavailableText: TextModel<String>
  ): TextModel<String> {
    var promptText = readerUnavailableText

    // Uses the same combination and branch order as the prompt method, but maps each case to a
    // waiting-prompt resource.
    when (getReaderCababilityCombination(supportsSwipes, supportsTaps, supportsDips, supportsEcrTap)) {
      ReaderCapabilityCombination.SWIPE_DIP_TAP -> promptText = ResourceString(R.string.preauth_waiting_prompt_all_options)
      ReaderCapabilityCombination.DIP_TAP -> promptText = ResourceString(R.string.preauth_waiting_prompt_dip_tap)
      ReaderCapabilityCombination.SWIPE_DIP -> promptText = ResourceString(R.string.preauth_waiting_prompt_dip_swipe)
      ReaderCapabilityCombination.DIP -> promptText = ResourceString(R.string.preauth_waiting_prompt_dip_only)
      ReaderCapabilityCombination.SWIPE_TAP -> promptText = ResourceString(R.string.preauth_waiting_prompt_swipe_tap)
      ReaderCapabilityCombination.SWIPE -> promptText = ResourceString(R.string.preauth_waiting_prompt_swipe_only)
      ReaderCapabilityCombination.TAP -> promptText = ResourceString(R.string.preauth_waiting_prompt_tap_only)
      ReaderCapabilityCombination.NONE -> { /* No-Op. */
      }
    }

    return promptText
  }

  /**
   * Checks dips first, then swipes, then tap or ECR tap, so every flag set lands on exactly one
   * case. For example, dips=false, swipes=true, taps=false, ecrTap=true skips the dip branch. It
   * enters the swipe branch and returns SWIPE_TAP.
   */
  private fun getReaderCababilityCombination(
    supportsSwipes: Boolean,
    supportsTaps: Boolean,
    supportsDips: Boolean,
    supportsEcrTap: Boolean
  ): ReaderCapabilityCombination {
    return when {
      // With dips supported, the result can only be one of the four DIP variants, whatever the
      // other flags are.
      supportsDips -> when {
        (supportsTaps || supportsEcrTap) && supportsSwipes -> ReaderCapabilityCombination.SWIPE_DIP_TAP
        supportsTaps || supportsEcrTap -> ReaderCapabilityCombination.DIP_TAP
        supportsSwipes -> ReaderCapabilityCombination.SWIPE_DIP
        else -> ReaderCapabilityCombination.DIP
      }
      // Reached only when dips are unsupported, so the results here never include DIP.
      supportsSwipes -> when {
        supportsTaps || supportsEcrTap -> ReaderCapabilityCombination.SWIPE_TAP
        else -> ReaderCapabilityCombination.SWIPE
      }
      else -> when {
        // With neither dips nor swipes, the result depends only on whether either kind of tap is
        // supported.
        supportsTaps || supportsEcrTap -> ReaderCapabilityCombination.TAP
        else -> ReaderCapabilityCombination.NONE
      }
    }
  }

  /**
   * Eight values cover every mix of dip, swipe and tap-or-ECR-tap, because tap and ECR tap count
   * as one method.
   */
  enum class ReaderCapabilityCombination {
    SWIPE_DIP_TAP,
    SWIPE_DIP,
    DIP_TAP,
    DIP,
    SWIPE_TAP,
    SWIPE,
    TAP,
    NONE
  }
}
