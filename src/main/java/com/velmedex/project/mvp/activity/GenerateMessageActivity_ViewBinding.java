/*
 * Connects GenerateMessageActivity's title bar and its phone and message inputs to the activity's
 * fields. Clicks on the back and right-hand title views are forwarded to onViewClicked. Each
 * lookup under the root view fails with the quoted field description if the id is absent. The two
 * clickable views are also held here so unbind, which may run only once, can clear the five
 * activity fields and then detach their debounced listeners.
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

public class GenerateMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind finds it null and throws.
   */
  private GenerateMessageActivity target;

  private View topBackIvView;

  private View topRightTvView;

  @UiThread
  public GenerateMessageActivity_ViewBinding(GenerateMessageActivity target) {
    // Using the decor view as the root means the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateMessageActivity_ViewBinding(final GenerateMessageActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same reference can be cast into the field and also given
    // the listener.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields need no listener; the activity reads their text on save.
    target.messagePhone = Utils.findRequiredViewAsType(source, R.id.message_phone, "field 'messagePhone'", EditText.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.messagePhone = null;
    target.messageText = null;

    // Each listener captures the activity, so removing it drops that reference once the fields are
    // cleared.
    topBackIvView.setOnClickListener(null);
    topBackIvView = null;
    topRightTvView.setOnClickListener(null);
    topRightTvView = null;
  }
}
