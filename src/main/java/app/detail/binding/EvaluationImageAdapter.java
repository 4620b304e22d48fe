package app.detail.binding;

import android.view.View;
import android.widget.ImageView;

import b.b.h0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;

import g.g.a.c.b_2;
import g.h.a.m.k.h_2;
import app.image.ImageLoaderProxy;

import java.util.List;

/**
 * Shows review pictures as rounded thumbnails, one URL per cell.
 */
public class EvaluationImageAdapter extends BaseQuickAdapter<String, EvaluationImageAdapter.EvaluationImageViewHolder> {

    public EvaluationImageAdapter(@h0 List<String> data) {
        super(R.layout.detail_recycle_item_evaluation_image, data);
    }

    @Override
    protected void G(EvaluationImageViewHolder viewHolder, String s) {
        // The corner radius is 4f passed through b_2.m. The loader is given the adapter's context
        // and the cell's image view.
        ImageLoaderProxy.getInstance().loadRoundedDefault(P(), s, viewHolder.getEvaluationImage()
                , b_2.m(4f), h_2.a);
    }

    public static class EvaluationImageViewHolder extends BaseViewHolder {
        private ImageView evaluationImage;

        public EvaluationImageViewHolder(View view) {
            super(view);
            evaluationImage = view.findViewById(R.id.img_evalution);
        }

        public ImageView getEvaluationImage() {
            return evaluationImage;
        }
    }
}
