/*
 * Keeps the observer list shared by wheel adapters. The list is created on the first registration,
 * and unregistering before any registration does nothing.
 */
package app.ui.wheel;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseDataSetAdapter implements WheelAdapter {

    /**
     * 观察者们
     */
    public List<DataSetObserver> observers;

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is only created when needed, and registering the same observer twice adds it
        // twice.
        if (observers == null) {
            observers = new LinkedList<DataSetObserver>();
        }
        observers.add(observer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

}
