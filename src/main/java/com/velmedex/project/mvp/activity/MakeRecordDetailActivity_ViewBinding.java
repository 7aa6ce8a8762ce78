/*
 * Connects MakeRecordDetailActivity's annotated fields and click handler to the inflated views.
 * The constructor looks up each view by id and casts it into the matching field. For the six
 * clickable ids it also installs a debouncing listener that forwards to onViewClicked, and keeps
 * those six views so unbind can detach the listeners later. unbind may be called only once, and
 * afterwards the activity's view fields are null.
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

public class MakeRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the binding as already released.
   */
  private MakeRecordDetailActivity target;

  /**
   * Clickable views are held here so their listeners can still be removed after the activity's own
   * fields are nulled.
   */
  private View topBackView;
  private View makeRecordInfoBtnView;
  private View makeRecordInfoBjView;
  private View makeRecordInfoFzView;
  private View makeRecordInfoBcView;
  private View makeRecordInfoFxView;

  @UiThread
  public MakeRecordDetailActivity_ViewBinding(MakeRecordDetailActivity target) {
    // Binding from the activity searches its whole decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeRecordDetailActivity_ViewBinding(final MakeRecordDetailActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and method that need this view, for use in that failure message.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the first one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.makeRecordInfoIv = Utils.findRequiredViewAsType(source, R.id.make_record_info_iv, "field 'makeRecordInfoIv'", ImageView.class);
    target.makeRecordInfoText = Utils.findRequiredViewAsType(source, R.id.make_record_info_text, "field 'makeRecordInfoText'", TextView.class);
    // Every clickable view gets its own listener, but all of them call the same onViewClicked,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.make_record_info_btn, "field 'makeRecordInfoBtn' and method 'onViewClicked'");
    target.makeRecordInfoBtn = Utils.castView(view, R.id.make_record_info_btn, "field 'makeRecordInfoBtn'", TextView.class);
    makeRecordInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_record_info_bj, "field 'makeRecordInfoBj' and method 'onViewClicked'");
    target.makeRecordInfoBj = Utils.castView(view, R.id.make_record_info_bj, "field 'makeRecordInfoBj'", TextView.class);
    makeRecordInfoBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_record_info_fz, "field 'makeRecordInfoFz' and method 'onViewClicked'");
    target.makeRecordInfoFz = Utils.castView(view, R.id.make_record_info_fz, "field 'makeRecordInfoFz'", TextView.class);
    makeRecordInfoFzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_record_info_bc, "field 'makeRecordInfoBc' and method 'onViewClicked'");
    target.makeRecordInfoBc = Utils.castView(view, R.id.make_record_info_bc, "field 'makeRecordInfoBc'", TextView.class);
    makeRecordInfoBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_record_info_fx, "field 'makeRecordInfoFx' and method 'onViewClicked'");
    target.makeRecordInfoFx = Utils.castView(view, R.id.make_record_info_fx, "field 'makeRecordInfoFx'", TextView.class);
    makeRecordInfoFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeRecordDetailActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above fails on any later call even if
    // this one stops partway.
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.makeRecordInfoIv = null;
    target.makeRecordInfoText = null;
    target.makeRecordInfoBtn = null;
    target.makeRecordInfoBj = null;
    target.makeRecordInfoFz = null;
    target.makeRecordInfoBc = null;
    target.makeRecordInfoFx = null;

    // Detaching the listeners removes the references the anonymous listeners hold back to the
    // activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
    makeRecordInfoBtnView.setOnClickListener(null);
    makeRecordInfoBtnView = null;
    makeRecordInfoBjView.setOnClickListener(null);
    makeRecordInfoBjView = null;
    makeRecordInfoFzView.setOnClickListener(null);
    makeRecordInfoFzView = null;
    makeRecordInfoBcView.setOnClickListener(null);
    makeRecordInfoBcView = null;
    makeRecordInfoFxView.setOnClickListener(null);
    makeRecordInfoFxView = null;
  }
}
