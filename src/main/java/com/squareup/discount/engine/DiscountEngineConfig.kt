/*
 * Holds discount engine settings as an immutable value that only Builder can create, since the
 * constructor is private. Builder starts from fixed defaults, and each setter replaces one value
 * and returns the same Builder for chaining; build then copies the current values into a new
 * config.
 */
package com.squareup.discount.engine

public data class DiscountEngineConfig private constructor(
    public val zoneId: String,
    public val dateFormat: String,
    public val enableAdvancedCategories: Boolean,
    public val enableBootcamp: Boolean
) {
    public class Builder {
        private var zoneIdValue: String = "UTC"
        private var dateFormatValue: String = "yyyy-MM-dd'T'HH:mm:ssXXX"
        private var enableAdvancedCategoriesValue: Boolean = false
        private var enableBootcampValue: Boolean = false

        public fun zoneId(value: String): Builder = apply { zoneIdValue = value }

        public fun dateFormat(value: String): Builder = apply { dateFormatValue = value }

        public fun enableAdvancedCategories(value: Boolean): Builder = apply { enableAdvancedCategoriesValue = value }

        public fun enableBootcamp(value: Boolean): Builder = apply { enableBootcampValue = value }

        /**
         * build may be called more than once, and setter calls made afterwards never change
         * configs already returned.
         */
        public fun build(): DiscountEngineConfig {
            return DiscountEngineConfig(
                zoneId = zoneIdValue,
                dateFormat = dateFormatValue,
                enableAdvancedCategories = enableAdvancedCategoriesValue,
                enableBootcamp = enableBootcampValue
            )
        }
    }

    public companion object {
        /**
         * Data class equality compares all four values, so this equals any config built from an
         * unchanged Builder.
         */
        public fun defaultInstance(): DiscountEngineConfig = Builder().build()
    }
}
