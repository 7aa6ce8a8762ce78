/*
 * Binds GenerateEmailActivity's title bar and three email inputs to its fields, and sends clicks
 * on the back and right-hand title views to onViewClicked. The constructor resolves each id under
 * the given root, failing with the field's description when one is absent. It attaches debouncing
 * listeners to the two clickable views, which it also keeps. unbind may run once: it clears the
 * activity's six fields, then removes and forgets both listeners.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class GenerateEmailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released, so a second call
   * throws.
   */
  private GenerateEmailActivity target;

  private View topBackIvView;

  private View topRightTvView;

  @UiThread
  public GenerateEmailActivity_ViewBinding(GenerateEmailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateEmailActivity_ViewBinding(final GenerateEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    topRightTvView = view;
    // Both clickable views share one handler, which switches on the view id to choose between back
    // and save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs are looked up without a listener; their text is read only when save is clicked.
    target.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", EditText.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.email_title, "field 'emailTitle'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.emailId = null;
    target.emailTitle = null;
    target.emailText = null;

    // Listeners are removed after the fields are cleared; because each one captures the activity,
    // detaching it releases that reference.
    topBackIvView.setOnClickListener(null);
    topBackIvView = null;
    topRightTvView.setOnClickListener(null);
    topRightTvView = null;
  }
}
