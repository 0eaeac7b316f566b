package com.galvedor.mda.ralleren.meltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MeltaroPreferencesTest {

    @Test
    public void pendingPeriodsAndPeriodMapRoundTripAndClearEmptiesOnlyThePendingList() {
        Context context = RuntimeEnvironment.getApplication();
        MeltaroPreferences preferences = new MeltaroPreferences();
        assertTrue(preferences.getArrayList(context).isEmpty());
        ArrayList<String> pending = new ArrayList<>(Arrays.asList("period1", "period2"));
        HashMap<Integer, Integer> periods = new HashMap<>();
        periods.put(3, 7);
        preferences.storeArrayList(context, pending);
        preferences.storeHashMap(context, periods);

        assertEquals(pending, new MeltaroPreferences().getArrayList(context));
        assertEquals(periods, new MeltaroPreferences().getHashMap(context));

        preferences.clearPrefValue(context, "STORE_API_PENDING_PERIOD_KEY");
        assertTrue(preferences.getArrayList(context).isEmpty());
        assertEquals(periods, preferences.getHashMap(context));
    }
}
