package com.squareup.discount.engine.search.utils

import com.squareup.discount.engine.DiscountEngineContext
import com.squareup.discount.engine.models.catalog.details.CategoryDetail
import com.squareup.discount.engine.models.order.details.LineItemDetailInternal

internal class ItemsToCategoriesHelper {

    public companion object {

        /**
         * Maps the item id of each of the given items to its category ids
         */
        public fun getItemsToCategories(
            context: DiscountEngineContext,
            items: List<LineItemDetailInternal>,
            categories: Set<CategoryDetail>
        ): Map<String, Set<String>> {
            // Items without an item id get no entry. If two items share an item id, the later
            // one's categories replace the earlier ones.
            val itemToCategories = mutableMapOf<String, Set<String>>()
            // The cache is shared across all items in this call, so each category's ancestor chain
            // is resolved only once.
            val ancestorCategoriesCache = mutableMapOf<String, Set<String>>()

            val categoriesMap = categories.associateBy { it.categoryId }
            items.forEach { item ->
                if (item.itemId == null) {
                    return@forEach
                }

                itemToCategories[item.itemId!!] = getCategoryIdsWithAncestors(context, categoriesMap, item, ancestorCategoriesCache)
            }

            return itemToCategories
        }

        /**
         * Get a set of item categories of an item. This includes the main category and, when
         * advanced categories are enabled, the additional categories and all their ancestors.
         */
        private fun getCategoryIdsWithAncestors(
            context: DiscountEngineContext,
            categories: Map<String, CategoryDetail>,
            item: LineItemDetailInternal,
            ancestorCategoriesCache: MutableMap<String, Set<String>>
        ): Set<String> {
            val categoryIds = mutableSetOf<String>()

            if (item.categoryId != null) {
                categoryIds.add(item.categoryId!!)
            }

            // Without advanced categories, only the main category is returned, and no ancestors
            // are added.
            if (context.config.enableAdvancedCategories) {
                categoryIds.addAll(item.additionalCategories)
            }

            // Add any ancestor categories
            val itemCategoriesAndAncestors = categoryIds.toMutableSet()

            if (context.config.enableAdvancedCategories) {
                val ancestors = categoryIds.map {
                    getAncestorCategoryIds(
                        categories,
                        it,
                        mutableSetOf(),
                        ancestorCategoriesCache
                    )
                }.flatten()

                itemCategoriesAndAncestors.addAll(ancestors.toSet())
            }

            return itemCategoriesAndAncestors
        }

        /**
         * Get the set of all parent categories related to the categoryId provided
         */
        private fun getAncestorCategoryIds(
            categories: Map<String, CategoryDetail>,
            categoryId: String,
            seen: MutableSet<String>,
            ancestorCategoriesCache: MutableMap<String, Set<String>>
        ): Set<String> {
            // seen is fresh for each top-level category. It stops the walk when parent links form
            // a cycle.
            if (seen.contains(categoryId)) {
                // We've seen this category before,
                // return an empty set for this category to avoid infinite recursion.
                return setOf()
            }

            seen.add(categoryId)

            if (ancestorCategoriesCache.contains(categoryId)) {
                return ancestorCategoriesCache[categoryId]!!
            }

            // A category that is missing from the map or has no parent has no ancestors, and that
            // empty result is cached too.
            val parentId = categories[categoryId]?.parentCategoryId ?: run {
                ancestorCategoriesCache[categoryId] = setOf()
                return setOf()
            }

            val ancestors = getAncestorCategoryIds(categories, parentId, seen, ancestorCategoriesCache).toMutableSet()
            // The result holds every ancestor but not the category itself, e.g. for C with parent
            // B and grandparent A it is {B, A}.
            ancestors.add(parentId)

            ancestorCategoriesCache[categoryId] = ancestors

            return ancestors
        }
    }
}
