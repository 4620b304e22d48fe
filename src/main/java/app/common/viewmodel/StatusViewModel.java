/*
 * Loading and finished flags for a page; both start without a value, so observers hear nothing
 * until one is set.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * @description: 页面状态的 ViewModel
 */
public class StatusViewModel extends ViewModel {

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

}
