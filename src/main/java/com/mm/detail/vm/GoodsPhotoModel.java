/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.mm.detail.vm;

import com.mm.common.mvvm.BaseViewModel;

public class GoodsPhotoModel extends BaseViewModel {
}
