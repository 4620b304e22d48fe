/*
 * Callbacks for when evaluation data finishes loading and when the selected evaluation type
 * changes.
 */
package app.detail.callback;

import com.mm.detail.bean.EvaluationTypeBean;
import com.mm.detail.bean.GoodsEvaluationMultiEnty;

public interface EvaluationListener {
  void onEvaluationLoaded(GoodsEvaluationMultiEnty multiEnty);

  void onEvaluationTypeChanged(EvaluationTypeBean typeBean);
}
