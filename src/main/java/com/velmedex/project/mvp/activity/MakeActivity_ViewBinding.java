/*
 * Binds MakeActivity's top bar and its six make entries. Each clickable view is found by id, cast
 * to its field's type, stored in the activity and given a debounced listener that passes the
 * clicked view to onViewClicked. The title and right-hand text views are stored but get no
 * listener. unbind clears all nine fields and the seven listeners, and may run only once.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class MakeActivity_ViewBinding implements Unbinder {
  private MakeActivity target;

  private View viewTopBackIv;
  private View viewMakeText;
  private View viewMakeWeb;
  private View viewMakeMessage;
  private View viewMakeCard;
  private View viewMakePhone;
  private View viewMakeEmail;

  @UiThread
  public MakeActivity_ViewBinding(MakeActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeActivity_ViewBinding(final MakeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing id fails with a message that
    // points at the member that needed it.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    // castView throws if the view with this id is not an ImageView.
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the field is nulled.
    viewTopBackIv = view;
    // Every listener here forwards to the same onViewClicked, which must tell the seven views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and right text are looked up and typed in one step, since they take no listener.
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.make_text, "field 'makeText' and method 'onViewClicked'");
    // Each make entry must be a LinearLayout in the layout, or the cast fails here.
    target.makeText = Utils.castView(view, R.id.make_text, "field 'makeText'", LinearLayout.class);
    viewMakeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_web, "field 'makeWeb' and method 'onViewClicked'");
    target.makeWeb = Utils.castView(view, R.id.make_web, "field 'makeWeb'", LinearLayout.class);
    viewMakeWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_message, "field 'makeMessage' and method 'onViewClicked'");
    target.makeMessage = Utils.castView(view, R.id.make_message, "field 'makeMessage'", LinearLayout.class);
    viewMakeMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_card, "field 'makeCard' and method 'onViewClicked'");
    target.makeCard = Utils.castView(view, R.id.make_card, "field 'makeCard'", LinearLayout.class);
    viewMakeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_phone, "field 'makePhone' and method 'onViewClicked'");
    target.makePhone = Utils.castView(view, R.id.make_phone, "field 'makePhone'", LinearLayout.class);
    viewMakePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_email, "field 'makeEmail' and method 'onViewClicked'");
    target.makeEmail = Utils.castView(view, R.id.make_email, "field 'makeEmail'", LinearLayout.class);
    viewMakeEmail = view;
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
    MakeActivity target = this.target;
    // Calling unbind twice throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind cannot be repeated.
    this.target = null;

    // After this point the activity must not use any of these nine fields.
    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.makeText = null;
    target.makeWeb = null;
    target.makeMessage = null;
    target.makeCard = null;
    target.makePhone = null;
    target.makeEmail = null;

    // Listeners are removed through the kept raw views, because the activity fields were just
    // nulled.
    viewTopBackIv.setOnClickListener(null);
    viewTopBackIv = null;
    viewMakeText.setOnClickListener(null);
    viewMakeText = null;
    viewMakeWeb.setOnClickListener(null);
    viewMakeWeb = null;
    viewMakeMessage.setOnClickListener(null);
    viewMakeMessage = null;
    viewMakeCard.setOnClickListener(null);
    viewMakeCard = null;
    viewMakePhone.setOnClickListener(null);
    viewMakePhone = null;
    viewMakeEmail.setOnClickListener(null);
    viewMakeEmail = null;
  }
}
