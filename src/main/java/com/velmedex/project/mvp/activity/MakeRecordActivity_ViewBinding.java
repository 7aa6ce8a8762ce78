/*
 * Binds MakeRecordActivity's views by hand in the ButterKnife pattern: the constructor finds each
 * required view under a root view, casts it into the activity's fields, and routes taps on the
 * back arrow and the "make" link to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the fields and removing the two listeners, and may run only once.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class MakeRecordActivity_ViewBinding implements Unbinder {
    private MakeRecordActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View topBackView;
    private View makeToGenerateView;

    @UiThread
    public MakeRecordActivity_ViewBinding(MakeRecordActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeRecordActivity_ViewBinding(final MakeRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        topBackView = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.make_to_generate, "field 'makeToGenerate' and method 'onViewClicked'");
        target.makeToGenerate = Utils.castView(view, R.id.make_to_generate, "field 'makeToGenerate'", TextView.class);
        makeToGenerateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.makeNullLayout = Utils.findRequiredViewAsType(source, R.id.make_null_layout, "field 'makeNullLayout'", LinearLayout.class);
        target.makeList = Utils.findRequiredViewAsType(source, R.id.make_list, "field 'makeList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeRecordActivity target = this.target;
        // The target is nulled straight after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.makeToGenerate = null;
        target.makeNullLayout = null;
        target.makeList = null;

        // Removing the listeners drops their hold on the activity.
        topBackView.setOnClickListener(null);
        topBackView = null;
        makeToGenerateView.setOnClickListener(null);
        makeToGenerateView = null;
    }
}
