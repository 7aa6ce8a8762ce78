/*
 * Binds ScanHistoryActivity's six view fields and sends taps on the back icon and the go-to-home
 * text to onViewClicked. The two clickable views are remembered so unbind can remove their
 * listeners. unbind then nulls every bound field and may be called only once.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class ScanHistoryActivity_ViewBinding implements Unbinder {
  private ScanHistoryActivity target;

  private View topBackView;
  private View scanToHomeView;

  @UiThread
  public ScanHistoryActivity_ViewBinding(ScanHistoryActivity target) {
    // Looks up views in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanHistoryActivity_ViewBinding(final ScanHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    // Debounced listener: a second tap that arrives before the first has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_to_home, "field 'scanToHome' and method 'onViewClicked'");
    target.scanToHome = Utils.castView(view, R.id.scan_to_home, "field 'scanToHome'", TextView.class);
    scanToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Required lookups, so a layout without these ids fails here instead of later through a null
    // field.
    target.scanNullLayout = Utils.findRequiredViewAsType(source, R.id.scan_null_layout, "field 'scanNullLayout'", LinearLayout.class);
    target.scanList = Utils.findRequiredViewAsType(source, R.id.scan_list, "field 'scanList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHistoryActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.scanToHome = null;
    target.scanNullLayout = null;
    target.scanList = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
    scanToHomeView.setOnClickListener(null);
    scanToHomeView = null;
  }
}
