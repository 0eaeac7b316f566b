package com.squareup.personalinfo

import javax.inject.Inject

/** Makes the [PersonalInfo] that the customer screens show. */
class PersonalInfoHelper @Inject constructor()
