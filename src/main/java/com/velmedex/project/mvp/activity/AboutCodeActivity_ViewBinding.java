/*
 * Connects AboutCodeActivity's annotated fields to the views with matching ids and routes
 * back-arrow clicks to onViewClicked; unbind reverses this, and it can run only once.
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

public class AboutCodeActivity_ViewBinding implements Unbinder {
  private AboutCodeActivity target;

  /**
   * Kept so that unbind can still detach the back-arrow listener after the activity's own fields
   * have been cleared.
   */
  private View topBackView;

  @UiThread
  public AboutCodeActivity_ViewBinding(AboutCodeActivity target) {
    // With no root given, the search starts from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutCodeActivity_ViewBinding(final AboutCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming both the field and the method if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.aboutCode = Utils.findRequiredViewAsType(source, R.id.about_code, "field 'aboutCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutCodeActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.aboutCode = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
