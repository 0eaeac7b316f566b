/*
 * The outcome of an operation: either the single Success object or a Failure carrying a
 * MeltaroErrorCode.
 */
package com.meltaro.sdk.classes

sealed class MeltaroOperationResult {
    object Success : MeltaroOperationResult()
    data class Failure(val error: MeltaroErrorCode) : MeltaroOperationResult()
}
