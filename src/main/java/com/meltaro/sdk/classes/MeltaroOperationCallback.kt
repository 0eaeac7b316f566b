/*
 * Receives the outcome of an asynchronous SDK operation, either Success or a Failure with an error
 * code.
 */
package com.meltaro.sdk.classes

interface MeltaroOperationCallback {
    fun onCompletion(result: MeltaroOperationResult)
}
