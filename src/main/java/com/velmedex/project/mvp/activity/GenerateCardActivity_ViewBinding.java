/*
 * Attaches GenerateCardActivity's fields, including the eight card EditTexts, to the views with
 * matching ids. It routes clicks on the back arrow and the right-hand title text to
 * onViewClicked(View). unbind clears all of this, and it can do so only once.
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

public class GenerateCardActivity_ViewBinding implements Unbinder {
  private GenerateCardActivity target;

  /**
   * Saved so that unbind can still remove the back-arrow listener after the activity's fields have
   * been cleared.
   */
  private View topBackView;

  /**
   * Saved for the same reason for the right-hand title text, which acts as the form's save button.
   */
  private View topRightView;

  @UiThread
  public GenerateCardActivity_ViewBinding(GenerateCardActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateCardActivity_ViewBinding(final GenerateCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
    target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
    topBackView = view;
    // Debounced, so a quick double tap on the back arrow gives only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    topRightView = view;
    // Debouncing here means a rapid double tap on save runs the save logic once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups throws if its id is absent or the view is not an EditText, so the
    // layout and the fields must stay in step.
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", EditText.class);
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'cardPhone'", EditText.class);
    target.cardGsName = Utils.findRequiredViewAsType(source, R.id.card_gs_name, "field 'cardGsName'", EditText.class);
    target.cardGsJob = Utils.findRequiredViewAsType(source, R.id.card_gs_job, "field 'cardGsJob'", EditText.class);
    target.cardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'cardAddress'", EditText.class);
    target.cardEmail = Utils.findRequiredViewAsType(source, R.id.card_email, "field 'cardEmail'", EditText.class);
    target.cardUrl = Utils.findRequiredViewAsType(source, R.id.card_url, "field 'cardUrl'", EditText.class);
    target.cardRemark = Utils.findRequiredViewAsType(source, R.id.card_remark, "field 'cardRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateCardActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackIv = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.cardName = null;
    target.cardPhone = null;
    target.cardGsName = null;
    target.cardGsJob = null;
    target.cardAddress = null;
    target.cardEmail = null;
    target.cardUrl = null;
    target.cardRemark = null;

    // Listeners are removed through the saved views because the activity's own references were set
    // to null just above.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
