/*
 * Wires a SearchActivity to its layout. The constructor looks up thirteen views by id and stores
 * them in the activity's fields, and each lookup requires the view to exist with the stated type.
 * It then gives six of those views a debouncing click listener that passes the tapped view to
 * onViewClicked. unbind reverses this by nulling the fields and the listeners, and it may be
 * called only once.
 */
package com.mm.searchcenter.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.searchcenter.R;
import com.mm.searchcenter.widgets.TagFlowLayout;

/**
 * Binds the views of a SearchActivity (as ButterKnife's processor writes it for the activity's @BindView
 * and @OnClick); unbind clears them once.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null to refuse a second call.
   */
  public SearchActivity target;

  /**
   * Holds the six views that got listeners, so unbind can detach them; it is null after unbind.
   */
  public View[] clickViews;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted name is used only in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivKeywordsDel = Utils.findRequiredViewAsType(source, R.id.iv_keywords_del, "field 'ivKeywordsDel'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.relHistory = Utils.findRequiredViewAsType(source, R.id.rel_history, "field 'relHistory'", RelativeLayout.class);
    target.tvDelAll = Utils.findRequiredViewAsType(source, R.id.tv_del_all, "field 'tvDelAll'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvMost = Utils.findRequiredViewAsType(source, R.id.tv_most, "field 'tvMost'", TextView.class);
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", TagFlowLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", TagFlowLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The click views are taken from fields bound above, so this line must come after those
    // lookups.
    clickViews = new View[]{target.ivBack, target.imgEdit, target.tvDelAll, target.tvComplete, target.tvMost, target.tvHistory};
    for (View view : clickViews) {
      // ButterKnife's DebouncingOnClickListener ignores a tap that follows another before it
      // re-arms, so a quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.ivKeywordsDel = null;
    target.imgEdit = null;
    target.relHistory = null;
    target.tvDelAll = null;
    target.tvComplete = null;
    target.tvMost = null;
    target.flowHistory = null;
    target.tvHot = null;
    target.tvHistory = null;
    target.flowHot = null;
    target.ivSearch = null;

    // Clearing the listeners drops the activity reference that each anonymous listener captured.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
