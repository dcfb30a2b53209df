/*
 * Holds one observable string that screens can set and observe.
 */
package app.viewmodel;

public class TextViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<String> text = new androidx.lifecycle.MutableLiveData<>();
}
