/*
 * Holds the driver's name, email and phone number, and returns them in that same order as Zendrive
 * driver attributes.
 */
package com.meltaro.sdk.classes

import com.zendrive.sdk.ZendriveDriverAttributes

class MeltaroDriverAttributes(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String
) {
    internal fun returnZendriveObject(): ZendriveDriverAttributes {
        return ZendriveDriverAttributes(firstName, lastName, email, phoneNumber)
    }
}
