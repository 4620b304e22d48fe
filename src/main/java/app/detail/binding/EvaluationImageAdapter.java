/*
 * Shows review photo URLs as grid cells: each string becomes one cell whose image view is filled
 * by the shared ImageLoaderProxy with rounded corners and full disk caching.
 */
package app.detail.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.image.ImageLoaderProxy;

import java.util.List;

public class EvaluationImageAdapter extends BaseQuickAdapter<String, EvaluationImageAdapter.EvaluationImageViewHolder> {

    public EvaluationImageAdapter(@Nullable List<String> data) {
        super(R.layout.detail_recycle_item_evaluation_image, data);
    }

    /**
     * DiskCacheStrategy.ALL lets Glide keep both the downloaded source and the transformed result
     * on disk.
     */
    @Override
    protected void convert(EvaluationImageViewHolder viewHolder, String s) {
        // The corner radius is 4dp. The loader is given the adapter's context
        // and the cell's image view.
        ImageLoaderProxy.getInstance().loadRoundedDefault(getContext(), s, viewHolder.getEvaluationImage()
                , ConvertUtils.dp2px(4f), DiskCacheStrategy.ALL);
    }

    /**
     * Looks up the image view once, when the holder is created, so each bind reuses that reference
     * instead of searching the layout again.
     */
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
