/*
 * Turns a Zendrive operation result into a MeltaroOperationResult.
 */
package com.meltaro.sdk.classes

import com.zendrive.sdk.ZendriveOperationResult

internal object MeltaroOperationResultConvertor {
    /**
     * A missing result is a failure with an unknown error.
     */
    fun fromZendriveResult(zendriveOperationResult: ZendriveOperationResult?): MeltaroOperationResult {
        return when {
            zendriveOperationResult == null -> MeltaroOperationResult.Failure(MeltaroErrorCode.UNKNOWN_ERROR)
            // A failure's error code is matched to a MeltaroErrorCode by constant name. A Zendrive
            // code with no constant of the same name falls back to UNKNOWN_ERROR.
            zendriveOperationResult.isSuccess -> MeltaroOperationResult.Success
            else -> MeltaroOperationResult.Failure(
                MeltaroErrorCode.values().firstOrNull { it.name == zendriveOperationResult.errorCode.name }
                    ?: MeltaroErrorCode.UNKNOWN_ERROR
            )
        }
    }
}
