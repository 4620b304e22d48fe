/*
 * Pairs a view that hides or shows content and errors with an empty presenter.
 */
package app.home.contract;

public interface ClassifyContract {
    interface ClassifyView {

        void hideContent();

        void showContent();

        void showError(String s);
    }

    interface ClassifyPresenter {
    }

}
