/*
 * Binds MainActivity's views after its layout has been set. It finds the scanner view and four
 * controls by id and stores them in the activity's fields. Clicks on the four controls all go to
 * the single onViewClicked, which tells them apart by the view passed in. unbind reverses this
 * exactly once, nulling the fields and removing the listeners.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;
import com.velmedex.project.customview.zxing_code.ZXingView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewHomeMy;
  private View viewHomeMake;
  private View viewHomeAlbum;
  private View viewHomeLight;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's whole decor view, so setContentView must have run first; otherwise
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view found is not a ZXingView.
    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.home_my, "field 'homeMy' and method 'onViewClicked'");
    target.homeMy = Utils.castView(view, R.id.home_my, "field 'homeMy'", TextView.class);
    // The raw view is kept here so unbind can remove its listener after the activity's field has
    // been cleared.
    viewHomeMy = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run once more, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_make, "field 'homeMake' and method 'onViewClicked'");
    target.homeMake = Utils.castView(view, R.id.home_make, "field 'homeMake'", TextView.class);
    viewHomeMake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_album, "field 'homeAlbum' and method 'onViewClicked'");
    target.homeAlbum = Utils.castView(view, R.id.home_album, "field 'homeAlbum'", ImageView.class);
    viewHomeAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_light, "field 'homeLight' and method 'onViewClicked'");
    target.homeLight = Utils.castView(view, R.id.home_light, "field 'homeLight'", ImageView.class);
    viewHomeLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind cannot be repeated.
    this.target = null;

    target.mZxingview = null;
    target.homeMy = null;
    target.homeMake = null;
    target.homeAlbum = null;
    target.homeLight = null;

    // Listeners are removed through the kept raw views, because the activity's fields are already
    // null at this point.
    viewHomeMy.setOnClickListener(null);
    viewHomeMy = null;
    viewHomeMake.setOnClickListener(null);
    viewHomeMake = null;
    viewHomeAlbum.setOnClickListener(null);
    viewHomeAlbum = null;
    viewHomeLight.setOnClickListener(null);
    viewHomeLight = null;
  }
}
