/*
 * Declares the views and the model slot for the main screen layout. The layout has a content
 * frame, a bottom bar of five tabs (each an icon, a label and a container) and a separate
 * take/confirm overlay. The abstract class only stores what it is handed: a concrete subclass
 * finds each view, passes it to the constructor and implements setModel. The static inflate and
 * bind methods give the layout resource to the data binding library, which builds that subclass
 * and returns it cast to this type. Callers then set a MainModel and reach views through the
 * public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.home.R;
import com.mm.veldeno.main.vm.MainModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Container of the bottom bar; each tab below pairs a RelativeLayout click target with an
   * ImageView icon and a TextView label.
   */
  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final ImageView classifyIcon;

  @NonNull
  public final TextView classifyText;

  @NonNull
  public final ImageView findIcon;

  @NonNull
  public final TextView findText;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineText;

  /**
   * The five tab containers are the only views the subclass gives click listeners; the icons and
   * labels get none here.
   */
  @NonNull
  public final RelativeLayout homeTab;

  @NonNull
  public final RelativeLayout classifyTab;

  @NonNull
  public final RelativeLayout findTab;

  @NonNull
  public final RelativeLayout cartTab;

  @NonNull
  public final RelativeLayout mineTab;

  @NonNull
  public final ImageView okIcon;

  @NonNull
  public final ImageView takeOneIcon;

  @NonNull
  public final ImageView takeTwoIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout takeLayout;

  @NonNull
  public final View msgTipView;

  @NonNull
  public final RelativeLayout mmqView;

  @NonNull
  public final TextView textContent;

  /**
   * Holds the last model passed to setModel; it is null until one is set, and getModel returns it
   * as is.
   */
  @Bindable
  public MainModel mModel;

  /**
   * Stores each view exactly as passed, in parameter order. Many neighbouring parameters share a
   * type, so passing two of them swapped would still compile and bind the wrong views.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTab, FrameLayout frameContainer, ImageView cartIcon, TextView cartText,
      ImageView classifyIcon, TextView classifyText, ImageView findIcon, TextView findText,
      ImageView homeIcon, TextView homeText, ImageView mineIcon, TextView mineText,
      RelativeLayout homeTab, RelativeLayout classifyTab, RelativeLayout findTab,
      RelativeLayout cartTab, RelativeLayout mineTab, ImageView okIcon, ImageView takeOneIcon,
      ImageView takeTwoIcon, View lineView, LinearLayout takeLayout, View msgTipView,
      RelativeLayout mmqView, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.frameContainer = frameContainer;
    this.cartIcon = cartIcon;
    this.cartText = cartText;
    this.classifyIcon = classifyIcon;
    this.classifyText = classifyText;
    this.findIcon = findIcon;
    this.findText = findText;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.mineIcon = mineIcon;
    this.mineText = mineText;
    this.homeTab = homeTab;
    this.classifyTab = classifyTab;
    this.findTab = findTab;
    this.cartTab = cartTab;
    this.mineTab = mineTab;
    this.okIcon = okIcon;
    this.takeOneIcon = takeOneIcon;
    this.takeTwoIcon = takeTwoIcon;
    this.lineView = lineView;
    this.takeLayout = takeLayout;
    this.msgTipView = msgTipView;
    this.mmqView = mmqView;
    this.textContent = textContent;
  }

  /**
   * The subclass implements this; it must also mark the model as changed and schedule a rebind.
   */
  public abstract void setModel(@Nullable MainModel model);

  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent, using the library's default binding component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_main under the given parent, attaching it only when attachToRoot is true,
   * and returns the binding built for that view.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_main; the mapper rejects a view whose layout tag
   * does not match that layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
  }
}
