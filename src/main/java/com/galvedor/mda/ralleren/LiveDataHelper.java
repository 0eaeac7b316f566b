/*
 * Holds one process-wide boolean LiveData that any component can observe or set through the lazily
 * created instance.
 */
package com.galvedor.mda.ralleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveDataHelper {

    private static LiveDataHelper instance;
    private MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public static LiveDataHelper getInstance() {
        if (instance == null) {
            instance = new LiveDataHelper();
        }
        return instance;
    }

    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public void addLiveDataListener(Observer<Boolean> observer){
        // observeForever does not tie the observer to a lifecycle, so it stays registered until it
        // is removed.
        liveData.observeForever(observer);
    }
    public void setLiveDataValue(boolean value){
        // setValue must be called on the main thread.
        liveData.setValue(value);
    }
}
