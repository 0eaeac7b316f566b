package com.squareup.money

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class CurrencyMoneyModule
@Module class MoneyFormatterModule
@Module class MoneyModule
