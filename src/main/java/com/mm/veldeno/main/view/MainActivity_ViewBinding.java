/*
 * Connects MainActivity's view fields (an icon and a label for each of five entries, plus msgTip)
 * to views found under a source view, and sets them all to null in unbind. The single-argument
 * constructor uses the activity's decor view as the source, so every id must exist somewhere in
 * the window.
 */
package com.mm.veldeno.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.veldeno.R;

public class MainActivity_ViewBinding implements Unbinder {

  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the
    // description string names the field in that error.
    target.indexHome = Utils.findRequiredViewAsType(source, R.id.index_home, "field 'indexHome'", ImageView.class);
    target.indexHomeTv = Utils.findRequiredViewAsType(source, R.id.index_home_tv, "field 'indexHomeTv'", TextView.class);
    target.indexClassify = Utils.findRequiredViewAsType(source, R.id.index_classify, "field 'indexClassify'", ImageView.class);
    target.indexClassifyTv = Utils.findRequiredViewAsType(source, R.id.index_classify_tv, "field 'indexClassifyTv'", TextView.class);
    target.indexFind = Utils.findRequiredViewAsType(source, R.id.index_find, "field 'indexFind'", ImageView.class);
    target.indexFindTv = Utils.findRequiredViewAsType(source, R.id.index_find_tv, "field 'indexFindTv'", TextView.class);
    // msgTip is bound as a plain View, so any view type with that id is accepted.
    target.msgTip = Utils.findRequiredView(source, R.id.msgTip, "field 'msgTip'");
    target.indexCart = Utils.findRequiredViewAsType(source, R.id.index_cart, "field 'indexCart'", ImageView.class);
    target.indexCartTv = Utils.findRequiredViewAsType(source, R.id.index_cart_tv, "field 'indexCartTv'", TextView.class);
    target.indexMine = Utils.findRequiredViewAsType(source, R.id.index_mine, "field 'indexMine'", ImageView.class);
    target.indexMineTv = Utils.findRequiredViewAsType(source, R.id.index_mine_tv, "field 'indexMineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a double unbind: the target is cleared before the fields, so a repeated call
    // fails fast instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexHome = null;
    target.indexHomeTv = null;
    target.indexClassify = null;
    target.indexClassifyTv = null;
    target.indexFind = null;
    target.indexFindTv = null;
    target.msgTip = null;
    target.indexCart = null;
    target.indexCartTv = null;
    target.indexMine = null;
    target.indexMineTv = null;
  }
}
