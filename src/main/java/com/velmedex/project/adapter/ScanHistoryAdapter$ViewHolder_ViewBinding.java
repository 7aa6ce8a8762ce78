/*
 * Assigns the five view fields of a scan history row holder from the row view, and on unbind sets
 * them back to null so the holder stops referring to the views. unbind must follow construction
 * and may run only once.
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

public class ScanHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanHistoryAdapter.ViewHolder target;

  @UiThread
  public ScanHistoryAdapter$ViewHolder_ViewBinding(ScanHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Every lookup throws if the id is missing from the row or the view's type doesn't match; the
    // quoted field name goes into that error.
    target.scanHistoryIv = Utils.findRequiredViewAsType(source, R.id.scan_history_iv, "field 'scanHistoryIv'", ImageView.class);
    target.scanHistoryTitle = Utils.findRequiredViewAsType(source, R.id.scan_history_title, "field 'scanHistoryTitle'", TextView.class);
    target.scanHistoryContext = Utils.findRequiredViewAsType(source, R.id.scan_history_context, "field 'scanHistoryContext'", TextView.class);
    target.scanHistoryTime = Utils.findRequiredViewAsType(source, R.id.scan_history_time, "field 'scanHistoryTime'", TextView.class);
    target.scanHistoryDelect = Utils.findRequiredViewAsType(source, R.id.scan_history_delect, "field 'scanHistoryDelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHistoryAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanHistoryIv = null;
    target.scanHistoryTitle = null;
    target.scanHistoryContext = null;
    target.scanHistoryTime = null;
    target.scanHistoryDelect = null;
  }
}
