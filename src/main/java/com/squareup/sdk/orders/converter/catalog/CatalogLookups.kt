package com.squareup.sdk.orders.converter.catalog

import com.squareup.api.items.Discount
import com.squareup.api.items.Fee
import com.squareup.api.items.Item
import com.squareup.api.items.ItemImage
import com.squareup.api.items.ItemModifierList
import com.squareup.api.items.ItemModifierOption
import com.squareup.api.items.ItemVariation
import com.squareup.api.items.MenuCategory
import com.squareup.api.items.Surcharge
import com.squareup.cogs.Cogs
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Itemization.BackingDetails.AvailableOptions.ModifierList
import com.squareup.shared.catalog.data.models.CatalogModelCategory
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemImage
import com.squareup.shared.catalog.models.CatalogSurcharge
import com.squareup.shared.catalog.models.CatalogTax
import dagger.Lazy
import javax.inject.Inject

/**
 * Looks up catalog objects by their tokens in the local catalog.
 */
internal class CatalogLookups @Inject constructor(cogs: Lazy<Cogs>) {
    /**
     * Resolving the Lazy here, not in the constructor, means Cogs is only obtained on first
     * lookup, and Kotlin's lazy then reuses that one instance.
     */
    private val cogs by lazy { cogs.get() }

    /**
     * Get an [ItemizationCatalogInfo] for the catalog item with the given token, as used by an [Itemization].
     *
     * @param token the catalog token of the item.
     * @return an [ItemizationCatalogInfo] object, or `null` if the item doesn't exist in catalog
     */
    fun getItemizationCatalogInfoForToken(token: String): ItemizationCatalogInfo? {
        val catalog = cogs.fileThreadCatalogLocal
        // An unknown token returns null before any variation, category, modifier or image lookup
        // runs.
        val catalogItem = catalog.findByTokenOrNull(CatalogItem::class.java, token) ?: return null
        val variations = catalog.findItemVariations(catalogItem.id).map {
            it.`object`() as ItemVariation
        }

        val migrationFlags = cogs.cogsMigrationFlags
        // Migration flags decide whether and where the item records its category, and a category
        // id with no stored record gives a null category.
        val menuCategory = if (catalogItem.hasMenuCategory(migrationFlags))
            catalog.findByTypeAndIdOrNull(
                CatalogModelCategory::class.java,
                catalogItem.getMenuCategoryId(migrationFlags),
            )?.menuCategory
        else
            null

        // Only enabled modifier lists are returned, each paired with its own options.
        val modifierLists = catalog.findEnabledItemModifiers(catalogItem.id).map {
            val (modList, modOptions) = it
            ModifierList.Builder()
                .modifier_list(modList.`object`() as ItemModifierList)
                .modifier_option(modOptions.map { modOpt -> modOpt.`object`() as ItemModifierOption })
                .build()
        }
        // Options from every enabled list are flattened in list order, and repeats across lists
        // are kept.
        val modifiers = modifierLists.flatMap { it.modifier_option }

        var image: ItemImage? = null
        if (catalogItem.hasImage()) {
            // A missing image record leaves image null rather than failing.
            catalog.findById(
                CatalogItemImage::class.java,
                catalogItem.imageId,
            )?.apply {
                image = `object`() as ItemImage
            }
        }

        // Each cast throws ClassCastException if the stored proto is of another type.
        val item = catalogItem.`object`() as Item
        return ItemizationCatalogInfo(item, image, variations, menuCategory, modifiers, modifierLists)
    }

    /**
     * Get a [Discount] using a passed in token.
     *
     * @param token the catalog token of the discount.
     * @return the [Discount] object, or `null` if it doesn't exist in catalog.
     */
    fun getDiscountForToken(token: String): Discount? {
        return cogs.fileThreadCatalogLocal.findByTokenOrNull(CatalogDiscount::class.java, token)
            ?.run { `object`() as Discount }
    }

    /**
     * Get a [Fee] using a passed in token.
     *
     * @param token the catalog token of the tax.
     * @return the [Fee] object, or `null` if it doesn't exist in catalog.
     */
    fun getFeeForToken(token: String): Fee? {
        // Taxes are looked up as CatalogTax, but the stored proto is a Fee.
        return cogs.fileThreadCatalogLocal.findByTokenOrNull(CatalogTax::class.java, token)
            ?.run { `object`() as Fee }
    }

    /**
     * Get a [Surcharge] using a passed in token.
     *
     * @param token the catalog token of the surcharge.
     * @return the [Surcharge] object, or `null` if it doesn't exist in catalog.
     */
    fun getSurchargeForToken(token: String): Surcharge? {
        return cogs.fileThreadCatalogLocal.findByTokenOrNull(CatalogSurcharge::class.java, token)
            ?.run { `object`() as Surcharge }
    }

    data class ItemizationCatalogInfo(
        val item: Item,
        val itemImage: ItemImage?,
        val variations: List<ItemVariation>,
        val menuCategory: MenuCategory?,
        val modifiers: List<ItemModifierOption>,
        val modifierLists: List<ModifierList>,
    )
}
