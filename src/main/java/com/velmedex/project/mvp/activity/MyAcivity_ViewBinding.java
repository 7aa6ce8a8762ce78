/*
 * Connects MyAcivity to its layout. The constructor looks up ten views by id and stores them in
 * the activity's fields. Eight of them get a click listener that forwards to the activity's single
 * onViewClicked, which has to tell the views apart by the View it receives. Those eight views are
 * also kept here, because unbind still needs them after it has nulled the activity's fields.
 * unbind must follow the constructor and may run only once; it clears the activity's fields first
 * and then detaches every listener.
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
import com.velmedex.project.customview.SuperTextView;

public class MyAcivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that null to detect a second call.
   */
  private MyAcivity target;

  /**
   * These eight fields hold the clickable views, so unbind can still remove each listener after
   * the matching activity field is null.
   */
  private View viewTopBackIv;
  private View viewMyMakeRecord;
  private View viewMyScanHistory;
  private View viewMyQchc;
  private View viewMyRjyx;
  private View viewMySmzd;
  private View viewMyYjfk;
  private View viewMyGysm;

  @UiThread
  public MyAcivity_ViewBinding(MyAcivity target) {
    // When only the activity is given, the window's decor view is the search root, so every view
    // in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAcivity_ViewBinding(final MyAcivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and puts this description in the
    // message. castView then checks the type, so a layout whose top_back_iv is not an ImageView
    // fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    viewTopBackIv = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable step
    // that the previous click posted, so two taps in the same frame reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and right-hand text views get no listener, so they are looked up and cast in one
    // step and are not kept in a field here.
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_make_record, "field 'myMakeRecord' and method 'onViewClicked'");
    target.myMakeRecord = Utils.castView(view, R.id.my_make_record, "field 'myMakeRecord'", LinearLayout.class);
    viewMyMakeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_scan_history, "field 'myScanHistory' and method 'onViewClicked'");
    target.myScanHistory = Utils.castView(view, R.id.my_scan_history, "field 'myScanHistory'", LinearLayout.class);
    viewMyScanHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_qchc, "field 'myQchc' and method 'onViewClicked'");
    // These five rows are the custom SuperTextView; the cast throws if the layout declares another
    // type under the id.
    target.myQchc = Utils.castView(view, R.id.my_qchc, "field 'myQchc'", SuperTextView.class);
    viewMyQchc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rjyx, "field 'myRjyx' and method 'onViewClicked'");
    target.myRjyx = Utils.castView(view, R.id.my_rjyx, "field 'myRjyx'", SuperTextView.class);
    viewMyRjyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_smzd, "field 'mySmzd' and method 'onViewClicked'");
    target.mySmzd = Utils.castView(view, R.id.my_smzd, "field 'mySmzd'", SuperTextView.class);
    viewMySmzd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yjfk, "field 'myYjfk' and method 'onViewClicked'");
    target.myYjfk = Utils.castView(view, R.id.my_yjfk, "field 'myYjfk'", SuperTextView.class);
    viewMyYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gysm, "field 'myGysm' and method 'onViewClicked'");
    target.myGysm = Utils.castView(view, R.id.my_gysm, "field 'myGysm'", SuperTextView.class);
    viewMyGysm = view;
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
    MyAcivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity even if a later
    // step throws.
    this.target = null;

    // After this, any use of these fields in the activity gets null.
    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.myMakeRecord = null;
    target.myScanHistory = null;
    target.myQchc = null;
    target.myRjyx = null;
    target.mySmzd = null;
    target.myYjfk = null;
    target.myGysm = null;

    // Removing the listeners drops the anonymous classes, which capture target, from views that
    // may outlive the binding.
    viewTopBackIv.setOnClickListener(null);
    viewTopBackIv = null;
    viewMyMakeRecord.setOnClickListener(null);
    viewMyMakeRecord = null;
    viewMyScanHistory.setOnClickListener(null);
    viewMyScanHistory = null;
    viewMyQchc.setOnClickListener(null);
    viewMyQchc = null;
    viewMyRjyx.setOnClickListener(null);
    viewMyRjyx = null;
    viewMySmzd.setOnClickListener(null);
    viewMySmzd = null;
    viewMyYjfk.setOnClickListener(null);
    viewMyYjfk = null;
    viewMyGysm.setOnClickListener(null);
    viewMyGysm = null;
  }
}
