/*
 * Wraps a Meltaro callback in a Zendrive callback that converts each Zendrive result before
 * passing it on. A null callback stays null, so Zendrive is then given no callback.
 */
package com.meltaro.sdk.classes

import com.zendrive.sdk.ZendriveOperationCallback

internal object MeltaroOperationCallbackConvertor {
    fun toZendriveObject(meltaroOperationCallback: MeltaroOperationCallback?): ZendriveOperationCallback? {
        return meltaroOperationCallback?.let {
            ZendriveOperationCallback { result ->
                it.onCompletion(MeltaroOperationResultConvertor.fromZendriveResult(result))
            }
        }
    }
}
