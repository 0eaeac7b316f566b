/*
 * Checks that LiveDataHelper's shared instance passes each value set to an added listener, in
 * order.
 */
package com.galvedor.mda.ralleren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveDataHelperTest {

    @Test
    public void aListenerSeesEachValue() {
        List<Boolean> seen = new ArrayList<>();
        LiveDataHelper.getInstance().addLiveDataListener(seen::add);
        LiveDataHelper.getInstance().setLiveDataValue(true);
        LiveDataHelper.getInstance().setLiveDataValue(false);
        // The repeated false still reaches the listener, so values are delivered each time even
        // when they do not change.
        LiveDataHelper.getInstance().setLiveDataValue(false);
        assertEquals(Arrays.asList(true, false, false), seen);
    }
}
