package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import obtedex.com.obtedex.model.Result;

/**
 * Results of the order submit and order action calls (OrderSubmitCallback, OrderActionCallback).
 */
public class OrderViewModel extends ViewModel {
    public MutableLiveData<Event<Result<String>>> submitResult = new MutableLiveData<>();
    public MutableLiveData<Event<Result<String>>> actionResult = new MutableLiveData<>();

    /**
     * Called after a successful order action. This model holds no loaded list of its own, so
     * there is nothing to reload here; screens observing actionResult reload their own data.
     */
    public void refresh() {
    }
}
