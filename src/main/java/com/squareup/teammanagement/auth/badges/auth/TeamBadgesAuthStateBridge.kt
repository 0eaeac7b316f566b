package com.squareup.teammanagement.auth.badges.auth

/** Hands badge sign-ins on to employee management. */
interface TeamBadgesAuthStateBridge
