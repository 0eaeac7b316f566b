/*
 * Persists a pending list of strings and an Integer-to-Integer period map in Android
 * SharedPreferences as Gson JSON. The list sits in STORE_API_PERIOD under one key and the map sits
 * in MeltaroPeriods. Each store call replaces the whole saved value, and each get call rebuilds a
 * fresh copy. Reading a value that was never stored yields an empty collection rather than null.
 */
package com.galvedor.mda.ralleren.meltaro;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class MeltaroPreferences {
    private  final String STORED_PERIOD_MAP_KEY = "STOREDPERIODMAP";


    private final String MELTARO_PREF_NAM = "MeltaroPeriods";
    private final String STORE_API_PERIOD_NAME = "STORE_API_PERIOD";
    private final String STORE_API_PENDING_PERIOD_KEY = "STORE_API_PENDING_PERIOD_KEY";

    /**
     * Clears every entry in the STORE_API_PERIOD file, including the pending list. The period map
     * lives in MeltaroPeriods and is left intact.
     */
    public void clearPrefValue(Context context,String key){
        try {
            SharedPreferences arrayPref = context.getSharedPreferences(STORE_API_PERIOD_NAME, 0);
            // apply commits the clear to memory at once and writes it to disk in the background;
            // any exception is printed and not rethrown.
            arrayPref.edit().clear().apply();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void storeArrayList(Context context, ArrayList<String> arr) {
        // Mode 0 is MODE_PRIVATE. The new JSON overwrites any earlier list stored under the
        // pending key.
        SharedPreferences arrayPref = context.getSharedPreferences(STORE_API_PERIOD_NAME, 0);
        SharedPreferences.Editor editor = arrayPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(arr);
        editor.putString(STORE_API_PENDING_PERIOD_KEY, json);
        editor.apply();
    }

    public ArrayList<String> getArrayList(Context context) {
        SharedPreferences arrayPref = context.getSharedPreferences(STORE_API_PERIOD_NAME, 0);
        String obj = arrayPref.getString(STORE_API_PENDING_PERIOD_KEY, null);
        Gson gson = new Gson();
        ArrayList<String> holdAL = gson.fromJson(obj, new TypeToken<ArrayList<String>>() {
        }.getType());
        // A missing key gives null from getString, which Gson turns into a null list, so an empty
        // list is returned in its place.
        if (holdAL == null) {
            holdAL = new ArrayList<>();
        }
        return holdAL;
    }
    /**
     * Stored in MeltaroPeriods, separate from the pending list, so clearPrefValue does not
     * remove it.
     */
    public void storeHashMap(Context context, HashMap<Integer,Integer> map) {
        SharedPreferences arrayPref = context.getSharedPreferences(MELTARO_PREF_NAM, 0);
        SharedPreferences.Editor editor = arrayPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(map);
        editor.putString(STORED_PERIOD_MAP_KEY, json);
        editor.apply();
    }

    public HashMap<Integer,Integer> getHashMap(Context context) {
        SharedPreferences arrayPref = context.getSharedPreferences(MELTARO_PREF_NAM, 0);
        String obj = arrayPref.getString(STORED_PERIOD_MAP_KEY, null);
        Gson gson = new Gson();
        // Gson writes map keys as JSON strings and converts them back to Integer through the
        // TypeToken. For example, {3=5} is saved as {"3":5} and read back as 3 mapped to 5.
        HashMap<Integer,Integer> holdAL = gson.fromJson(obj, new TypeToken<HashMap<Integer,Integer>>() {
        }.getType());
        if (holdAL == null) {
            holdAL = new HashMap<>();
        }
        return holdAL;
    }

}
