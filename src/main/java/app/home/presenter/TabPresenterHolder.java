/*
 * Keeps a reference to the classify view and implements the classify presenter contract without
 * adding any behaviour.
 */
package app.home.presenter;

import app.home.contract.ClassifyContract;

public class TabPresenterHolder implements ClassifyContract.ClassifyPresenter {

    public ClassifyContract.ClassifyView view;

    public TabPresenterHolder(ClassifyContract.ClassifyView classifyView) {
        this.view = classifyView;
    }
}
