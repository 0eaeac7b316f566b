/*
 * Reasons are modelled as a closed hierarchy with two sealed branches, so a when expression over
 * either branch or the root can be exhaustive without an else. Nearly every case is a singleton
 * object compared by identity. FailedSwipe is the only case that carries data: the fallback type
 * for the retried swipe.
 */
package com.squareup.sdk.reader2.payment.engine

import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters

/**
 * Reasons for a payment error after which the payment attempt can be retried, grouped into
 * reader-side and network-side reasons.
 */
@Suppress("ClassName")
sealed class RetryableErrorReason {
    sealed class RetryableReaderErrorReason : RetryableErrorReason() {
        object CardRemovedBeforeAuth : RetryableReaderErrorReason()
        object CardLeftInReaderRequestReinsertion : RetryableReaderErrorReason()
        object InsertionRequired : RetryableReaderErrorReason()
        object RequestReinsertion : RetryableReaderErrorReason()
        object RequestFallbackSwipeScheme : RetryableReaderErrorReason()
        object RequestFallbackSwipeTechnical : RetryableReaderErrorReason()
        object ContactlessOnlyOneCard : RetryableReaderErrorReason()
        object ContactlessRequestInsertion : RetryableReaderErrorReason()
        object ContactlessSeePhoneForInstructions : RetryableReaderErrorReason()
        object ContactlessLimitExceededTryAgain : RetryableReaderErrorReason()
        object ContactlessLimitExceededInsert : RetryableReaderErrorReason()
        object ContactlessPresentAnotherCard : RetryableReaderErrorReason()
        object ContactlessPresentCardAgain : RetryableReaderErrorReason()
        object ContactlessUnlockPhone : RetryableReaderErrorReason()
        /**
         * A data class rather than an object because it holds a value, so two instances with the
         * same fallback type are equal.
         */
        data class FailedSwipe(val fallbackType: CreatePaymentParameters.FallbackType) :
            RetryableReaderErrorReason()

        object RequestTapFromInsert : RetryableReaderErrorReason()
    }

    sealed class RetryableNetworkErrorReason : RetryableErrorReason() {
        object NetworkError : RetryableNetworkErrorReason()
        object ServerError : RetryableNetworkErrorReason()
    }

    /**
     * Returns the runtime class's simple name, so NetworkError logs as "NetworkError". FailedSwipe
     * logs only "FailedSwipe", without its fallback type.
     */
    open fun asLogString(): String = this.javaClass.simpleName
}
