package com.squareup.development.drawer

import androidx.annotation.LayoutRes
import shadow.com.squareup.coordinators.Coordinator

interface DevDrawerSection {
    /** Should return the Layout Resource Id for the section **/
    @get:LayoutRes
    val layoutContentId: Int

    /** Title of each section. **/
    val title: String

    /** Coordinator used to wire up the content of the section **/
    val coordinator: Coordinator

    /**
     * Used for sorting the sections on the drawer.
     */
    val rank: Rank get() = Rank.LAST

    /**
     * The ranks that [DevDrawerSection]s are sorted into. Yes, there can be conflicts.
     */
    enum class Rank {
        /**
         * Declaration order is the sort order, since enum values compare by position. Inserting or
         * moving an entry shifts every section after it, and equal ranks leave the relative order
         * undefined here.
         */
        APP_INFO,
        NETWORK_LOGIN,
        HAIRBALL_MISC,
        CONNECTIVITY,
        FEATURES,
        LEAK_CANARY,
        ANALYTICS,
        EMV,
        SWIPE,
        CARDREADERS,
        PUSH,
        HAIRBALL_MAIN,
        SCALES,
        BARCODE_SCANNERS,
        CASH_DRAWERS,
        CASH_APP,
        RDM,
        SQUID_EXTRAS,
        T2_EXTRAS,
        X2_EXTRAS,
        SIGN_IN_APP_ENDPOINTS,
        ADDDON,
        MULTI_MODE,

        /**
         * Default rank for sections that don't pick one.
         */
        LAST,
    }
}
