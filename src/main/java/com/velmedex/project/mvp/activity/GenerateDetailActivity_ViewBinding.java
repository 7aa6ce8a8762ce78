/*
 * Wires the views of GenerateDetailActivity's layout into its fields and routes clicks to it. The
 * constructor looks up each required view under a root view and casts it to the field's widget
 * type. For the back button and the two action views generateBc and generateFx, it also installs a
 * debouncing listener that calls the activity's single onViewClicked handler. unbind reverses
 * this: it may run only once, clears every bound field on the activity and detaches the three
 * listeners held in this object.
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

public class GenerateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets it to null, which is how a second unbind is detected.
   */
  private GenerateDetailActivity target;

  /**
   * Clickable views are kept here as plain View references so unbind can remove their listeners
   * after the activity's own fields have been cleared.
   */
  private View topBackIvView;

  private View generateBcView;

  private View generateFxView;

  @UiThread
  public GenerateDetailActivity_ViewBinding(GenerateDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's inflated content; findRequiredView throws with the given description if one
    // is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateDetailActivity_ViewBinding(final GenerateDetailActivity target, View source) {
    this.target = target;

    View view;
    // The same View is used for both the typed field and the listener; the description names field
    // and method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackIvView = view;
    // DebouncingOnClickListener drops repeat clicks fired in quick succession; every handler here
    // passes the clicked view on, so onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.generateCodeIv = Utils.findRequiredViewAsType(source, R.id.generate_code_iv, "field 'generateCodeIv'", ImageView.class);
    target.generateText = Utils.findRequiredViewAsType(source, R.id.generate_text, "field 'generateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.generate_bc, "field 'generateBc' and method 'onViewClicked'");
    target.generateBc = Utils.castView(view, R.id.generate_bc, "field 'generateBc'", TextView.class);
    generateBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generate_fx, "field 'generateFx' and method 'onViewClicked'");
    target.generateFx = Utils.castView(view, R.id.generate_fx, "field 'generateFx'", TextView.class);
    generateFxView = view;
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
    GenerateDetailActivity target = this.target;
    // Reading the target into a local before nulling the field lets the clears below proceed,
    // while any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.generateCodeIv = null;
    target.generateText = null;
    target.generateBc = null;
    target.generateFx = null;

    // The anonymous listeners capture the activity as the final target parameter, so detaching
    // them drops that reference.
    topBackIvView.setOnClickListener(null);
    topBackIvView = null;
    generateBcView.setOnClickListener(null);
    generateBcView = null;
    generateFxView.setOnClickListener(null);
    generateFxView = null;
  }
}
