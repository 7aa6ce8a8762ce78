/*
 * Wires AnalysisActivity's fields to views by id and sends clicks on the back arrow and the two
 * bottom buttons to a single onViewClicked(View). It passes along the clicked view so the handler
 * can branch on its id. unbind clears every field and listener, and it works only once.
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

public class AnalysisActivity_ViewBinding implements Unbinder {
  private AnalysisActivity target;

  /**
   * Each clickable view is saved here so unbind can remove its listener, since the activity's
   * fields are set to null first.
   */
  private View topBackView;

  private View analysisBcView;

  private View analysisFxView;

  @UiThread
  public AnalysisActivity_ViewBinding(AnalysisActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisActivity_ViewBinding(final AnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast, saved and given a listener; the local view
    // variable is then reused for the next clickable view.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps
    // produces a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    // Display-only fields are looked up and type-checked in one call, which throws if the id is
    // missing or the view has the wrong type.
    target.analysisText = Utils.findRequiredViewAsType(source, R.id.analysis_text, "field 'analysisText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.analysis_bc, "field 'analysisBc' and method 'onViewClicked'");
    target.analysisBc = Utils.castView(view, R.id.analysis_bc, "field 'analysisBc'", TextView.class);
    analysisBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_fx, "field 'analysisFx' and method 'onViewClicked'");
    target.analysisFx = Utils.castView(view, R.id.analysis_fx, "field 'analysisFx'", TextView.class);
    analysisFxView = view;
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
    AnalysisActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.analysisText = null;
    target.analysisBc = null;
    target.analysisFx = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
    analysisBcView.setOnClickListener(null);
    analysisBcView = null;
    analysisFxView.setOnClickListener(null);
    analysisFxView = null;
  }
}
