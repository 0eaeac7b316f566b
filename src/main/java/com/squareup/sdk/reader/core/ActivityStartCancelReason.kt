package com.squareup.sdk.reader.core

import android.content.res.Resources
import com.squareup.sdk.reader.api.R
import com.squareup.sdk.reader.checkout.Card
import com.squareup.sdk.reader.checkout.CheckoutErrorCode
import com.squareup.sdk.reader.checkout.CheckoutResult
import com.squareup.sdk.reader.crm.StoreCustomerCardErrorCode
import com.squareup.sdk.reader.hardware.ReaderSettingsErrorCode
import com.squareup.text.phrase
import java.util.Locale

/**
 * A fine-grained cancel reason that matches each signal that an activity start command was
 * canceled.
 */
internal enum class ActivityStartCancelReason constructor(
    private val debugCode: DebugCode,
    val debugMessageResourceId: Int
) {
    /** When an activity is prematurely destroyed, before the pending command was executed */
    ACTIVITY_DESTROYED_BEFORE_COMMIT(
        DebugCode.ACTIVITY_DESTROYED_BEFORE_COMMIT,
        R.string.debug_message_activity_destroyed_before_commit
    ),

    /** When the given context isn't ultimately wrapping an activity */
    CONTEXT_NOT_WRAPPING_ACTIVITY(
        DebugCode.CONTEXT_NOT_WRAPPING_ACTIVITY,
        R.string.debug_message_context_not_wrapping_activity
    ),

    /** When the given context doesn't enclose a non-null base context */
    CONTEXT_NULL(
        DebugCode.CONTEXT_NULL,
        R.string.debug_message_context_null
    ),

    /** When the given context encloses itself */
    CONTEXT_LOOP(
        DebugCode.CONTEXT_LOOP,
        R.string.debug_message_context_loop
    ),

    /** When this fragment's pending command was overridden by a new one */
    OVERRIDE_PENDING_COMMAND(
        DebugCode.DUPLICATE_START_ACTIVITY_CALL,
        R.string.debug_message_duplicate_start_activity_call
    ),

    /** When the pending command was executed when its activity was destroyed */
    START_ON_DESTROYED_ACTIVITY(
        DebugCode.START_ON_DESTROYED_ACTIVITY,
        R.string.debug_message_activity_destroyed
    ),

    /** When an unexpected result fragment was found */
    UNEXPECTED_RESULT_FRAGMENT(
        DebugCode.UNEXPECTED_RESULT_FRAGMENT,
        R.string.debug_message_unexpected_result_fragment
    );

    /**
     * Lowercases with Locale.US so the code does not change with the device locale, e.g. prefix
     * "checkout_" and CONTEXT_NULL give "checkout_context_null".
     */
    private fun DebugCode.prefixedName(prefix: String) = prefix + name.lowercase(Locale.US)

    /**
     * Checkout errors always carry USAGE_ERROR, and their codes start with "checkout_".
     */
    fun toCheckoutResultError(resources: Resources): Result<CheckoutResult, ResultError<CheckoutErrorCode>> =
        toResultError("checkout_", "CheckoutManager#startCheckoutActivity", resources, CheckoutErrorCode.USAGE_ERROR)

    fun toStoreCardResultError(resources: Resources): Result<Card, ResultError<StoreCustomerCardErrorCode>> =
        toResultError("storecard_", "CustomerCardManager#startStoreCardActivity", resources, StoreCustomerCardErrorCode.USAGE_ERROR)

    fun toReaderSettingsResultError(resources: Resources): Result<Void?, ResultError<ReaderSettingsErrorCode>> =
        toResultError("reader_settings_", "ReaderManager#startReaderSettingsActivity", resources, ReaderSettingsErrorCode.USAGE_ERROR)

    /**
     * The filled developer_error_message goes in the slot where toResultErrorStatic puts its
     * message, and the reason-specific text goes in the debug message slot. This matches how usage
     * errors are built there.
     */
    private fun <S : Any?, E> toResultError(prefix: String, operationName: String, resources: Resources, errorCode: E): Result<S, ResultError<E>> {
        val debugMessage = resources.phrase(R.string.developer_error_message)
            .put("debug_code", debugCode.prefixedName(prefix))
            .format()
            .toString()

        // The reason's message resource is expected to take an "operation_name" placeholder naming
        // the public call that was canceled.
        val errorMessage = resources.phrase(debugMessageResourceId)
            .put("operation_name", operationName)
            .format()
            .toString()

        return Result.newError(ResultError(errorCode, debugMessage, debugCode.prefixedName(prefix), errorMessage))
    }

    /**
     * These names, lowercased and prefixed, become the reported debug code, so renaming a constant
     * changes the public code string. OVERRIDE_PENDING_COMMAND reports as
     * DUPLICATE_START_ACTIVITY_CALL, not under its own name.
     */
    private enum class DebugCode {
        ACTIVITY_DESTROYED_BEFORE_COMMIT,
        CONTEXT_NOT_WRAPPING_ACTIVITY,
        CONTEXT_LOOP,
        CONTEXT_NULL,
        DUPLICATE_START_ACTIVITY_CALL,
        START_ON_DESTROYED_ACTIVITY,
        UNEXPECTED_RESULT_FRAGMENT
    }
}
