/*
 * Empty ViewModel base that is also a LifecycleObserver, so bound instances receive lifecycle
 * events.
 */
package com.mm.common.mvvm;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel implements LifecycleObserver {
}
