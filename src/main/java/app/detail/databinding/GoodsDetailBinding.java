/*
 * Exposes the goods detail screen's views as typed fields: two groups, eight image views, the
 * evaluation and table containers, two RecyclerViews, a GoodsTableRecycleView, the tab strip, the
 * refresh layout and the view pager. It also holds the bound GoodsDetailModel. Static inflate and
 * bind methods come in pairs. Those without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which resolve the detail_activity_goods_detail layout
 * through ViewDataBinding and cast the result. The concrete subclass supplies setModel.
 */
package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mm.detail.R;
import com.mm.detail.view.weight.GoodsTableRecycleView;
import com.mm.detail.vm.GoodsDetailModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final Group evaluateGroup;

    @NonNull
    public final Group goodsGroup;

    @NonNull
    public final ImageView imgGoodsBackFirst;

    @NonNull
    public final ImageView imgGoodsBackSecond;

    @NonNull
    public final ImageView imgGoodsPrimary;

    @NonNull
    public final ImageView imgGoodsSecondary;

    @NonNull
    public final ImageView imgGoodsTertiary;

    @NonNull
    public final ImageView imgGoodsQuaternary;

    @NonNull
    public final ImageView imgGoodsTipLeft;

    @NonNull
    public final ImageView imgGoodsTipRight;

    @NonNull
    public final ConstraintLayout layoutEvaluate;

    @NonNull
    public final LinearLayout layoutTable;

    @NonNull
    public final ConstraintLayout layoutTableTitle;

    @NonNull
    public final RecyclerView recycleEvaluate;

    @NonNull
    public final RecyclerView recycleGoodsBottom;

    @NonNull
    public final GoodsTableRecycleView recycleGoodsDetail;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView txtTitleEvaluate;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Set through the subclass's setModel and returned by getModel; the subclass also reads this
     * field at the moment a click arrives, so clicks go to whatever model is current.
     */
    @Bindable
    public GoodsDetailModel mModel;

    /**
     * After the three arguments passed to ViewDataBinding come twenty views in a fixed order: the
     * two groups, the eight images, the three containers, the two RecyclerViews, the table view,
     * the tab layout, the refresh layout, the text view and the pager. Swapping two arguments of
     * the same type still compiles but wires a field to the wrong view.
     */
    public GoodsDetailBinding(Object obj, View view, int i2, Group group, Group group2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, GoodsTableRecycleView goodsTableRecycleView, SlidingTabLayout slidingTabLayout2, SmartRefreshLayout smartRefreshLayout, TextView textView, ViewPager viewPager2) {
        super(obj, view, i2);
        this.evaluateGroup = group;
        this.goodsGroup = group2;
        this.imgGoodsBackFirst = imageView;
        this.imgGoodsBackSecond = imageView2;
        this.imgGoodsPrimary = imageView3;
        this.imgGoodsSecondary = imageView4;
        this.imgGoodsTertiary = imageView5;
        this.imgGoodsQuaternary = imageView6;
        this.imgGoodsTipLeft = imageView7;
        this.imgGoodsTipRight = imageView8;
        this.layoutEvaluate = constraintLayout;
        this.layoutTable = linearLayout;
        this.layoutTableTitle = constraintLayout2;
        this.recycleEvaluate = recyclerView;
        this.recycleGoodsBottom = recyclerView2;
        this.recycleGoodsDetail = goodsTableRecycleView;
        this.slidingTabLayout = slidingTabLayout2;
        this.smartRefresh = smartRefreshLayout;
        this.txtTitleEvaluate = textView;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(@Nullable GoodsDetailModel goodsDetailModel);

    @Nullable
    public GoodsDetailModel getModel() {
        return this.mModel;
    }

    @Deprecated
    public static GoodsDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        // Ties the view to the detail_activity_goods_detail layout id and casts the binding that
        // ViewDataBinding returns to this type.
        return (GoodsDetailBinding) ViewDataBinding.bind(obj, view, R.layout.detail_activity_goods_detail);
    }

    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (GoodsDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_goods_detail, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Shared path for the three-argument inflate: the component object and the attach flag are
        // forwarded with the same layout id.
        return (GoodsDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_activity_goods_detail, viewGroup, z, obj);
    }
}
