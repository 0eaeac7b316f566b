/*
 * Holds, for each kind of catalog entry edited on the item editing screen, a fixed set of Android
 * string resource ids for banners, the screen title, read-only details and delete actions. Each
 * constant is built through one of three chained constructors, and -1 marks a slot the constant
 * does not supply. getStringsForCatalogItemType maps an Item.Type to one of these constants so
 * callers can read the ids from its package-visible fields.
 */
package com.squareup.ui.items;

import com.squareup.api.items.Item;
import com.squareup.sdk.reader.api.R;

/**
 * Some string used in item editing screen needs to be different depending on different item types.
 * This enum help keep those string ids in one place.
 */
public enum  ItemEditingStringIds {
    /**
     * Uses the nine-argument constructor, so every slot holds a real resource id.
     */
    APPOINTMENTS_SERVICE(
            R.string.item_editing_changes_not_available_service,
            R.string.item_editing_banner_service,
            R.string.item_editing_banner_not_shared_service,
            R.string.item_editing_banner_one_other_location_service,
            R.string.item_editing_banner_inactive_service,
            R.string.edit_service,
            R.string.item_editing_read_only_details_service,
            R.string.item_editing_delete_service,
            R.string.item_editing_delete_from_location_service
    ),
    /**
     * CATEGORY, DISCOUNT, MODIFIER_SET and TAX use the five-argument constructor, so their title,
     * read-only details and both delete slots are -1.
     */
    CATEGORY(
            R.string.item_editing_changes_not_available_category,
            R.string.item_editing_banner_category,
            R.string.item_editing_banner_not_shared_category,
            R.string.item_editing_banner_one_other_location_category,
            R.string.item_editing_banner_inactive_category
    ),
    DISCOUNT(
            R.string.item_editing_changes_not_available_discount,
            R.string.item_editing_banner_discount,
            R.string.item_editing_banner_not_shared_discount,
            R.string.item_editing_banner_one_other_location_discount,
            R.string.item_editing_banner_inactive_discount
    ),
    RETAIL_ITEM(
            R.string.item_editing_changes_not_available_product,
            R.string.item_editing_banner_product,
            R.string.item_editing_banner_not_shared_product,
            R.string.item_editing_banner_one_other_location_product,
            R.string.item_editing_banner_inactive_product,
            R.string.edit_retail_item,
            R.string.item_editing_read_only_details_product,
            R.string.item_editing_delete_product,
            R.string.item_editing_delete_from_location_product
    ),
    /**
     * Uses the eight-argument constructor, so readOnlyDetailsId is -1 while screenTitleResId,
     * deleteResId and deleteMultiunitResId come from edit_item, delete_item and
     * item_editing_delete_from_location_item.
     */
    ITEM(
            R.string.item_editing_changes_not_available_item,
            R.string.item_editing_banner_item,
            R.string.item_editing_banner_not_shared_item,
            R.string.item_editing_banner_one_other_location_item,
            R.string.item_editing_banner_inactive_item,
            R.string.edit_item,
            R.string.delete_item,
            R.string.item_editing_delete_from_location_item
    ),
    MODIFIER_SET(
            R.string.item_editing_changes_not_available_mod_set,
            R.string.item_editing_banner_mod_set,
            R.string.item_editing_banner_not_shared_mod_set,
            R.string.item_editing_banner_one_other_location_mod_set,
            R.string.item_editing_banner_inactive_mod_set
    ),
    RESTAURANT_ITEM(
            R.string.item_editing_changes_not_available_menu_item,
            R.string.item_editing_banner_menu_item,
            R.string.item_editing_banner_not_shared_menu_item,
            R.string.item_editing_banner_one_other_location_menu_item,
            R.string.item_editing_banner_inactive_menu_item,
            R.string.edit_restaurant_item,
            R.string.item_editing_read_only_details_menu_item,
            R.string.item_editing_delete_menu_item,
            R.string.item_editing_delete_from_location_menu_item
    ),
    TAX(
            R.string.item_editing_changes_not_available_tax,
            R.string.item_editing_banner_tax,
            R.string.item_editing_banner_not_shared_tax,
            R.string.item_editing_banner_one_other_location_tax,
            R.string.item_editing_banner_inactive_tax
    );

    /**
     * The first five fields receive the five banner-related resource ids and are set by every
     * constructor path.
     */
    final int bannerErrorResId;
    final int bannerSharedResId;
    final int bannerNotSharedResId;
    final int bannerOneOtherResId;
    final int bannerInactiveResId;
    /**
     * These four may be -1, so callers must check for -1 before resolving them as resources.
     */
    final int screenTitleResId;
    final int readOnlyDetailsId;
    final int deleteResId;
    final int deleteMultiunitResId;

    /**
     * Forwards to the full constructor with -1 for the title, read-only details, delete and
     * multi-location delete slots.
     */
    ItemEditingStringIds(
            int bannerErrorResId, int bannerSharedResId, int bannerNotSharedResId,
            int bannerOneOtherResId, int bannerInactiveResId) {
        this(bannerErrorResId, bannerSharedResId, bannerNotSharedResId,
                bannerOneOtherResId, bannerInactiveResId, -1, -1, -1, -1);
    }

    /**
     * Forwards to the full constructor and inserts -1 as readOnlyDetailsId between the title and
     * the delete ids, keeping the argument order of the other constructors.
     */
    ItemEditingStringIds(
            int bannerErrorResId, int bannerSharedResId, int bannerNotSharedResId,
            int bannerOneOtherResId, int bannerInactiveResId,
            int screenTitleResId, int deleteResId, int deleteMultiunitResId) {
        this(bannerErrorResId, bannerSharedResId, bannerNotSharedResId, bannerOneOtherResId,
                bannerInactiveResId, screenTitleResId, -1, deleteResId, deleteMultiunitResId);
    }

    /**
     * Every constant ends up here, so this is the one place all nine fields are assigned.
     */
    ItemEditingStringIds(
            int bannerErrorResId, int bannerSharedResId, int bannerNotSharedResId,
            int bannerOneOtherResId, int bannerInactiveResId,
            int screenTitleResId, int readOnlyDetailsId,
            int deleteResId, int deleteMultiunitResId) {
        this.bannerErrorResId = bannerErrorResId;
        this.bannerSharedResId = bannerSharedResId;
        this.bannerNotSharedResId = bannerNotSharedResId;
        this.bannerOneOtherResId = bannerOneOtherResId;
        this.bannerInactiveResId = bannerInactiveResId;
        this.screenTitleResId = screenTitleResId;
        this.readOnlyDetailsId = readOnlyDetailsId;
        this.deleteResId = deleteResId;
        this.deleteMultiunitResId = deleteMultiunitResId;
    }

    /**
     * @return String ids corresponding to the item type.
     */
    public static ItemEditingStringIds getStringsForCatalogItemType(Item.Type type) {
        // Several catalog types share a constant through fall-through; for example CLASS_TICKET
        // falls through to the APPOINTMENTS_SERVICE case and COMBO to the ITEM case. Switching on
        // a null type throws NullPointerException before any case runs.
        switch (type) {
            case LEGACY_SQUARE_ONLINE_SERVICE:
            case CLASS_TICKET:
            case APPOINTMENTS_SERVICE:
                return ItemEditingStringIds.APPOINTMENTS_SERVICE;
            case LEGACY_SQUARE_ONLINE_MEMBERSHIP:
            case FOOD_AND_BEV:
            case GIFT_CARD:
            case EVENT:
            case DIGITAL:
            case DONATION:
            case MEMBERSHIP:
            case CREDIT_PACKAGE:
            case OTHER:
            case COMBO:
                return ItemEditingStringIds.ITEM;
            // REGULAR maps to the same ITEM constant as the grouped types above, through its own
            // case.
            case REGULAR:
                return ItemEditingStringIds.ITEM;
        }
        // Reached for any Item.Type with no case above, so adding a new type without a case here
        // makes this method throw.
        throw new IllegalArgumentException(
                "Strings have not been specified for the provided item type");
    }
}
