/*
 * Fills the five view fields of a record row holder from an inflated row and empties them again on
 * unbind, so a holder can let go of its views. The constructor must run before unbind, and each
 * binding can be unbound only once.
 */
package com.velmedex.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class MakeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MakeRecordAdapter.ViewHolder target;

  @UiThread
  public MakeRecordAdapter$ViewHolder_ViewBinding(MakeRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type; the quoted text
    // names the field in that error.
    target.makeRecordIv = Utils.findRequiredViewAsType(source, R.id.make_record_iv, "field 'makeRecordIv'", ImageView.class);
    target.makeRecordType = Utils.findRequiredViewAsType(source, R.id.make_record_type, "field 'makeRecordType'", TextView.class);
    target.makeRecordText = Utils.findRequiredViewAsType(source, R.id.make_record_text, "field 'makeRecordText'", TextView.class);
    target.makeRecordTime = Utils.findRequiredViewAsType(source, R.id.make_record_time, "field 'makeRecordTime'", TextView.class);
    target.makeRecordDelect = Utils.findRequiredViewAsType(source, R.id.make_record_delect, "field 'makeRecordDelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.makeRecordIv = null;
    target.makeRecordType = null;
    target.makeRecordText = null;
    target.makeRecordTime = null;
    target.makeRecordDelect = null;
  }
}
