/*
 * Pairs a presenter that loads top-level classifications, and sub classifications by label, with a
 * view that shows each ClassifyBean list and a loading state.
 */
package app.home.presenter;

import com.zalrinex.home.bean.ClassifyBean;

import java.util.List;

public interface ClassifyListContract {
    interface ClassifyPresenter {

        void loadTopClassify();

        void loadSubClassify(String label);
    }

    interface ClassifyListView {

        void showTopClassify(List<ClassifyBean> list);

        void showSubClassify(List<ClassifyBean> list);

        void showLoading();

        void hideLoading();
    }
}
