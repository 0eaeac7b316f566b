/*
 * Bundles a logger, a clock and a discount config into one immutable context that only Builder can
 * create. Each Builder value starts as its type's default instance and is replaced by the matching
 * chained setter, and build passes the current three values to the constructor.
 */
package com.squareup.discount.engine

import com.squareup.common.models.core.Clock
import com.squareup.common.models.core.Logger

public data class DiscountEngineContext private constructor(
    public val logger: Logger,
    public val clock: Clock,
    public val config: DiscountEngineConfig
) {
    public class Builder {
        /**
         * These defaults are fetched when the Builder is created, even if a setter later replaces
         * them.
         */
        private var loggerValue: Logger = Logger.defaultInstance()
        private var clockValue: Clock = Clock.defaultInstance()
        private var configValue: DiscountEngineConfig = DiscountEngineConfig.defaultInstance()

        public fun logger(value: Logger): Builder = apply { loggerValue = value }

        public fun clock(value: Clock): Builder = apply { clockValue = value }

        public fun config(value: DiscountEngineConfig): Builder = apply { configValue = value }

        public fun build(): DiscountEngineContext {
            return DiscountEngineContext(
                logger = loggerValue,
                clock = clockValue,
                config = configValue
            )
        }
    }

    public companion object {
        public fun defaultInstance(): DiscountEngineContext = Builder().build()
    }
}
