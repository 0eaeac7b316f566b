package com.squareup.checkoutflow.settings.tip

/** The seller's tipping settings (P03's, in the form that printing needs: it reads none of them). */
class TipSettings
