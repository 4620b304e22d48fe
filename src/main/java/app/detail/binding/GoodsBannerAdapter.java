/*
 * Feeds a looping header banner of images and videos. For two or more items the adapter claims
 * Integer.MAX_VALUE positions, and getItemViewType and getItem fold each position back onto the
 * real list with a modulo, so the same beans repeat. Image items load a URL string. Video items
 * set up the player, hand it the IndexListener, and then start, resume or pause playback according
 * to the bean's play state.
 */
package app.detail.binding;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsHeadBannerBean;
import com.mm.detail.bean.PlayVideoBean;
import com.mm.detail.view.weight.GoodsViedoView;

import app.image.ImageLoaderProxy;
import app.detail.callback.IndexListener;
import cn.jzvd.Jzvd;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsBannerAdapter extends BaseMultiItemQuickAdapter<GoodsHeadBannerBean, GoodsBannerAdapter.GoodsBannerViewHolder> {
    public IndexListener listener;
    public GoodsBannerAdapter(List<GoodsHeadBannerBean> data, IndexListener listener) {
        super(data);
        this.listener = listener;
        addItemType(1, R.layout.detail_recycle_item_goods_header_banner_img);
        addItemType(2, R.layout.detail_recycle_item_goods_header_banner_video);
    }
    /**
     * Passes R.mipmap.empty for both image arguments before the target and caches with Glide's
     * DiskCacheStrategy.ALL.
     */
    private void loadImage(ImageView imageView, String url) {
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(),url,R.mipmap.empty,R.mipmap.empty,imageView,DiskCacheStrategy.ALL);
    }

    // More than one item makes the banner loop endlessly.
    @Override
    public int getItemCount() {
        // Zero items reports zero positions, which also keeps getItem from taking a modulo by
        // zero.
        if (getData().size() == 0) {
            return 0;
        }
        return getData().size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        // With no header and three items, position 7 maps to 7 % 3 = 1, the view type of the
        // second item; the floor of 1 prevents division by zero.
        int headerSize = getHeaderLayoutCount() + getData().size();
        if (headerSize <= 0) {
            headerSize = 1;
        }
        return super.getItemViewType(position % headerSize);
    }
    @Override
    public void convert(@NotNull  GoodsBannerViewHolder holder, GoodsHeadBannerBean bean) {
        if(bean.getItemType() == 1){
            loadImage(holder.getImage(),(String)bean.getHeaderBanner());
        }else if(bean.getItemType() == 2){
            if(bean.getHeaderBanner() instanceof PlayVideoBean){
                PlayVideoBean data = (PlayVideoBean) bean.getHeaderBanner();

                holder.getVideo().setUp(data.getVideoUrl(),"JTMM");

                holder.getVideo().setGoodsVideoListener(listener);
                // State 0 starts this view and then calls setVoice(false); 1 and 2 call Jzvd's
                // static resume and pause, which are not tied to this holder; other values do
                // nothing.
                int state = data.getIsPlay();
                if(state == 0){
                    holder.getVideo().startVideo();
                    holder.getVideo().setVoice(false);
                } else if (state == 1) {
                    Jzvd.goOnPlayOnResume();
                } else if (state == 2) {
                    Jzvd.goOnPlayOnPause();
                }
            }
        }
    }

    @Override
    @Nullable
    public GoodsHeadBannerBean getItem(int position) {
        // With four items, position 10 returns item 10 % 4 = 2.
        int n = getData().size();
        return getData().get(position % n);
    }

    /**
     * Both lookups run for either layout; the id missing from the inflated layout leaves its field
     * null.
     */
    public class GoodsBannerViewHolder extends BaseViewHolder{
        private ImageView image;
        private GoodsViedoView video;
        public GoodsBannerViewHolder(View view){
            super(view);
            image = (ImageView)view.findViewById(R.id.img_goods_header_banner);
            video = (GoodsViedoView)view.findViewById(R.id.jzvdstd);
        }

        public ImageView getImage() {
            return image;
        }

        public GoodsViedoView getVideo() {
            return video;
        }
    }
}
