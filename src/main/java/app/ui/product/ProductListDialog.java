/*
 * Shows product tabs in a full-screen dialog anchored to the bottom: a title, a row of up to four
 * tab labels with a sliding indicator, and a ViewPager of pages. The constructor builds and fills
 * the whole view at once: bindViews finds views and sizes the indicator, then showProducts shows
 * either the empty text or the pager. The pager adapter exists only when the list is non-empty, so
 * setOnProductSelectedListener, the tab handlers that use it and cancel() depend on that state. A
 * tab click moves the pager to that page, moves the indicator by index times screenWidth/tabCount
 * and highlights that label. onCreate only sets window size, gravity and animation.
 */
package app.ui.product;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.ProductList;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.robot.RobotCardManager;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.ViewPagerFixed;

import app.core.util.ScreenUtils;

import java.util.List;

/**
 * 商品列表dialog
 */

public class ProductListDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private String titleText;
    private String emptyText;

    private View rootView;
    private LinearLayout contentLayout;
    private TextView titleView;
    private ImageView closeButton;

    private TextView firstTab;
    private TextView secondTab;
    private TextView thirdTab;
    private TextView fourthTab;
    private ImageView tabIndicator;
    /**
     * Screen width in pixels; the indicator's width and its left margin per tab are derived from
     * it.
     */
    private int screenWidth;

    private ViewPagerFixed viewPager;
    /**
     * Created only in showProducts when tabs exist; stays null for a null or empty list, and
     * callers check for that.
     */
    private RobotCardManager adapter;

    private TextView emptyView;

    private List<ProductList.Tab> products;
    /**
     * Number of tabs, 0 for a null list; it divides the screen width for the indicator.
     */
    private int tabCount = 0;

    private int selectedTab = 0;

    private LinearLayout tabParent;

    /**
     * Views are inflated and filled here, before onCreate, so listeners can be attached as soon as
     * the constructor returns.
     */
    public ProductListDialog(@NonNull Context context, List<ProductList.Tab> products, String title, String empty) {
        super(context, R.style.ysf_popup_dialog_style);
        this.products = products;
        tabCount = products == null ? 0 : products.size();
        this.titleText = title;
        this.emptyText = empty;
        this.context = context;
        new ProductList.Entry();
        initViews();
    }


    private void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_product_and_order_list, null);
        setContentView(rootView);
        // Back key and outside taps do not close the dialog; the close button calls cancel()
        // directly.
        setCancelable(false);
        bindViews();
        showProducts();
    }

    private void bindViews() {
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ysf_ll_dialog_product_list_content);
        titleView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_title);
        closeButton = (ImageView) rootView.findViewById(R.id.ysf_iv_dialog_product_list_close);

        firstTab = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab1);
        secondTab = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab2);
        thirdTab = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab3);
        fourthTab = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab4);
        tabIndicator = (ImageView) rootView.findViewById(R.id.ysf_im_dialog_product_list_line);
        screenWidth = ScreenUtils.getScreenWidth();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
        // Skipping an empty list avoids dividing by zero. For example, a width of 1080 with 4 tabs
        // gives an indicator 270 wide.
        if (tabCount != 0) {
            layoutParams.width = screenWidth/tabCount;
        }

        tabIndicator.setLayoutParams(layoutParams);
        viewPager = (ViewPagerFixed) rootView.findViewById(R.id.ysf_vp_dialog_product_list);
        emptyView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_empty);

        tabParent = (LinearLayout) rootView.findViewById(R.id.ysf_ll_dialog_product_list_tab_parent);
        closeButton.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
        fourthTab.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }

    /**
     * Puts all four labels back to the default color before one is highlighted.
     */
    private void resetTabColors(){
        firstTab.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        secondTab.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        thirdTab.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        fourthTab.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
    }

    private void showProducts() {
        titleView.setText(titleText);
        // For an empty list, only the empty text is shown, the indicator and content are hidden,
        // and no pager adapter is created.
        if (products == null || products.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(emptyText);
            tabIndicator.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        } else {
            bindTabTitles();

            // A single tab needs no indicator, so it is shown only for two or more.
            if (tabCount <= 1){
                tabIndicator.setVisibility(View.GONE);
            }else {
                tabIndicator.setVisibility(View.VISIBLE);
            }

            // The adapter receives the full tab list and the empty text. The first label is
            // highlighted and page 0 selected to match the indicator's starting margin.
            adapter = new RobotCardManager(context,products,emptyText);
            viewPager.setAdapter(adapter);
            resetTabColors();
            firstTab.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * The tab row is visible only when the first tab has a label. Labels are mapped by index to
     * the four tab views, so any tabs past the fourth get no title view.
     */
    private void bindTabTitles(){
        if (products.size() > 0 && !TextUtils.isEmpty(products.get(0).getLabel())){
            tabParent.setVisibility(View.VISIBLE);
        }else {
            tabParent.setVisibility(View.GONE);
        }
        if (products.size()>=1){
            firstTab.setVisibility(View.VISIBLE);
            firstTab.setText(products.get(0).getLabel());
        }else {
            firstTab.setVisibility(View.GONE);
        }
        if (products.size()>=2){
            secondTab.setVisibility(View.VISIBLE);
            secondTab.setText(products.get(1).getLabel());
        }
        if (products.size()>=3){
            thirdTab.setVisibility(View.VISIBLE);
            thirdTab.setText(products.get(2).getLabel());
        }
        if (products.size()>=4){
            fourthTab.setVisibility(View.VISIBLE);
            fourthTab.setText(products.get(3).getLabel());
        }
    }


    /**
     * Passes the listener to the pager adapter built in the constructor, so it can be set any time
     * after construction.
     */
    public void setOnProductSelectedListener(ProductBlockDialog.OnProductSelectedListener listener) {
        // no pager adapter exists when the list was empty
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

    /**
     * Turns off the adapter's notification observing before dismissing; the close button comes
     * through here too.
     */
    @Override
    public void cancel() {
        if (adapter != null) {
            adapter.observeNotifications(false);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ysf_iv_dialog_product_list_close) {
            //关闭
            cancel();
        }else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab1){
            viewPager.setCurrentItem(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            layoutParams.leftMargin = 0;
            tabIndicator.setLayoutParams(layoutParams);
            selectedTab = 0;
            resetTabColors();
            firstTab.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
        }else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab2){
            viewPager.setCurrentItem(1);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            // The indicator's left margin is the tab index times one tab width. For example, with
            // a width of 1080 and 3 tabs, tab 2 starts at 360.
            layoutParams.leftMargin = screenWidth/tabCount;
            tabIndicator.setLayoutParams(layoutParams);
            selectedTab = 1;
            resetTabColors();
            secondTab.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
        }else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab3){
            viewPager.setCurrentItem(2);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            // Division runs before multiplication. For example, a width of 1000 with 3 tabs gives
            // 1000/3 = 333, then 333*2 = 666.
            layoutParams.leftMargin = screenWidth/tabCount*2;
            tabIndicator.setLayoutParams(layoutParams);
            selectedTab = 2;
            resetTabColors();
            thirdTab.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
        }else if (v.getId() == R.id.ysf_tv_dialog_product_list_tab4){
            viewPager.setCurrentItem(3);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
            layoutParams.leftMargin = screenWidth/tabCount*3;
            tabIndicator.setLayoutParams(layoutParams);
            selectedTab = 3;
            resetTabColors();
            fourthTab.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
        }
    }

    /**
     * Runs when the dialog is first shown, after the constructor has filled the content. It makes
     * the window fill width and height, anchors it to the bottom and applies the enter/exit
     * animation style.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        getWindow().setWindowAnimations(R.style.ysf_product_dialogWindowAnim);
    }
}
