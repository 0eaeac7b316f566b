/*
 * Keeps, for one item, which modifier lists are applied, and turns the user's toggles into
 * membership changes to save. The public constructor builds one Modifier per related modifier
 * list, keyed by list id in input order, with its option names, starting applied state and
 * serialized membership when one exists. setApplied changes a Modifier's enabled flag and marks
 * the whole set dirty. getNewlyEnabledMemberships and getNewlyDisabledMemberships compare each
 * Modifier's enabled and originallyEnabled flags to build the memberships to write. Parceling
 * keeps the map, item id and dirty flag.
 */
package com.squareup.ui.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.shared.catalog.Related;
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogObjectType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents the modifiers (MODIFIER LISTS) for an item.
 */
public final class Modifiers implements Parcelable {
  /**
   * Keyed by modifier list id. The LinkedHashMap keeps insertion order, and getModifiers and both
   * membership methods iterate in that order.
   */
  private LinkedHashMap<String, Modifier> idToModifier = new LinkedHashMap<>();
  String itemId;
  /**
   * Only setApplied sets this to true, even when the new value equals the old one, and nothing in
   * this class resets it.
   */
  private boolean dirty = false;

  public Modifiers(String itemId) {
    this.itemId = itemId;
  }

  public Modifiers(String itemId,
      List<Related<CatalogItemModifierList, CatalogItemItemModifierListMembership>> modifiers,
      Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifierToModifierOptions) {
    this.itemId = itemId;
    for (Related<CatalogItemModifierList, CatalogItemItemModifierListMembership> related : modifiers) {
      CatalogItemModifierList modifierList = related.object;
      String modifierListId = modifierList.getId();
      // When there is no relation, no membership bytes are kept, and enabling the list later
      // builds a fresh membership from itemId and the list id.
      byte[] bytes = related.relation == null ? null : related.relation.toByteArray();
      List<String> optionNames = new ArrayList<>();
      // The options are looked up with the modifier list object itself as the key. A missing entry
      // leaves optionNames empty.
      List<CatalogItemModifierOption> modifierOptions =
          modifierToModifierOptions.get(modifierList);
      if (modifierOptions != null) {
        for (CatalogItemModifierOption modifierOption : modifierOptions) {
          optionNames.add(modifierOption.getName());
        }
      }
      // Applied only when the list is related to the item and its membership is enabled. The &&
      // stops isEnabled from being called when related is false.
      boolean applied = related.related && related.relation.isEnabled();
      idToModifier.put(modifierListId, new Modifier(
          modifierListId, modifierList.getName(), applied,
          bytes, optionNames));
    }
  }

  private Modifiers(LinkedHashMap<String, Modifier> idToModifier,
      String itemId, boolean dirty) {
    this.idToModifier = idToModifier;
    this.itemId = itemId;
    this.dirty = dirty;
  }

  /**
   * Precondition: modifierId must be a key in idToModifier, because the Modifier that get returns
   * is dereferenced without a null check.
   */
  void setApplied(String modifierId, boolean applied) {
    Modifier modifier = idToModifier.get(modifierId);
    dirty = true;
    modifier.enabled = applied;
  }

  boolean isModifierAppliedToItem(String modifierId) {
    Modifier mod = idToModifier.get(modifierId);
    return mod != null && mod.enabled;
  }

  List<Modifier> getModifiers() {
    // Returns a new list in insertion order, so edits to the list don't touch the map. The
    // Modifier objects inside are the same instances.
    return new ArrayList<>(idToModifier.values());
  }

  boolean isDirty() {
    return dirty;
  }

  List<CatalogItemItemModifierListMembership> getNewlyEnabledMemberships() {
    List<CatalogItemItemModifierListMembership> memberships = new ArrayList<>();
    for (Modifier modifier : idToModifier.values()) {
      // A list that started off and was switched on is included. A list switched on and then off
      // again is not, since its enabled flag matches originallyEnabled.
      if (modifier.enabled && !modifier.originallyEnabled) {
        // With stored bytes, the existing membership is deserialized and rebuilt as enabled.
        // Without them, a new membership linking itemId to the modifier id is built.
        memberships.add(modifier.membership != null
            ? new CatalogItemItemModifierListMembership.Builder(
            (CatalogItemItemModifierListMembership)
                CatalogObjectType.Adapter.objectFromByteArray(modifier.membership))
            .setEnabled(true)
            .build()
            : new CatalogItemItemModifierListMembership.Builder(itemId, modifier.id)
                .build());
      }
    }
    return memberships;
  }

  List<CatalogItemItemModifierListMembership> getNewlyDisabledMemberships() {
    List<CatalogItemItemModifierListMembership> memberships = new ArrayList<>();
    for (Modifier modifier : idToModifier.values()) {
      // Deserializes the stored membership and rebuilds it with enabled set to false.
      if (!modifier.enabled && modifier.originallyEnabled) {
        memberships.add(
            new CatalogItemItemModifierListMembership.Builder(
                (CatalogItemItemModifierListMembership) CatalogObjectType.Adapter
                    .objectFromByteArray(modifier.membership))
                .setEnabled(false)
                .build());
      }
    }
    return memberships;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The write order here (map, item id, dirty byte) must match the read order in
    // createFromParcel.
    dest.writeMap(idToModifier);
    dest.writeString(itemId);
    dest.writeByte((byte) (dirty ? 1 : 0));
  }

  public static final Creator<Modifiers> CREATOR = new Creator<Modifiers>() {
    @Override public Modifiers createFromParcel(Parcel in) {
      LinkedHashMap<String, Modifier> idToModifier = new LinkedHashMap<>();
      // Fills a fresh LinkedHashMap and uses Modifier's class loader to unparcel the values.
      in.readMap(idToModifier, Modifier.class.getClassLoader());
      final String itemId = in.readString();
      // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
      boolean dirty = in.readByte() != 0;
      return new Modifiers(idToModifier, itemId, dirty);
    }

    @Override public Modifiers[] newArray(int size) {
      return new Modifiers[size];
    }
  };
}
