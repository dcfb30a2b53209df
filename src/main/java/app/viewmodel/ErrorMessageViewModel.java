package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared per activity: screens post an error text here and the chat screen shows it.
 */
public class ErrorMessageViewModel extends ViewModel {
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
