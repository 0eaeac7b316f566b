package com.squareup.settings

import javax.inject.Qualifier

// The qualifiers of the device preferences that DeviceSettingsModule provides.

/** Whether this device's settings have been set up. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceSettingsInitialized

/** Whether the X2 connection runs its health checker. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class X2CommsUseHealthChecker

/** The host that the X2 connection talks to. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class X2CommsRemoteHost

/** Whether an R6 reader has ever connected. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class R6HasConnected

/** Whether an R12 reader has ever connected. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class R12HasConnected

/** Whether an NFC reader has ever connected. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NfcReaderHasConnected

/** Whether the X2 device tour has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class X2DeviceTourViewed

/** Whether the e-money speed test has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class X2EmoneySpeedTestViewed

/** The X2 feature tour items already seen. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class X2FeatureTourItemsSeen

/** Whether the T2 device tour has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class T2DeviceTourViewed

/** Whether the R6 first-time video has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class R6FirstTimeVideoViewed

/** Whether the R12 first-time tutorial has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class R12FirstTimeTutorialViewed

/** The day on which the R12 blocking-update screen was last shown. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class R12BlockingUpdateScreenDay

/** The cached advertising id. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdId

/** Whether the loyalty enrolment tutorial has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoyaltyEnrollTutorialViewed

/** Whether the loyalty adjust-points tutorial has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoyaltyAdjustPointsTutorialViewed

/** Whether the loyalty redeem-rewards tutorial has been viewed. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoyaltyRedeemRewardsTutorialViewed
