package com.squareup.payment.outagemode

/**
 * Status of Outage Mode: disabled, notify only, or enabled with payments enabled, unavailable
 * or disabled.
 */
public sealed interface OutageModeStatus {
  /**
   * Outage Mode is enabled; the subtype tells whether payments can be taken.
   */
  public sealed interface Enabled : OutageModeStatus {
    /**
     * Payments are enabled during the outage.
     */
    public data object PaymentsEnabled : Enabled

    /**
     * Payments are currently unavailable during the outage.
     */
    public data object PaymentsUnavailable : Enabled

    /**
     * Payments are disabled during the outage.
     */
    public data object PaymentsDisabled : Enabled
  }

  /**
   * Only notifies the user about Outage Mode.
   */
  public data object NotifyOnly : OutageModeStatus

  /**
   * Outage Mode has not been enabled.
   */
  public data object Disabled : OutageModeStatus
}
