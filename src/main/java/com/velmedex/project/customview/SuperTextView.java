/*
 * Builds a horizontal settings row in code from two TextViews. The label takes its text from the
 * android:text attribute and keeps its natural width. The value view fills the rest of the width
 * and is right-aligned, and callers change only that side through setRightString and setRightIcon.
 */
package com.velmedex.project.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmedex.project.R;

/**
 * A settings row: the label given as android:text at the left, a value and an icon at the right.
 */
public class SuperTextView extends LinearLayout {
    private final TextView rightView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android.R.attr.text is requested, so index 0 of the TypedArray is that attribute.
        // The array is recycled right after that single read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView leftView = new TextView(context);
        leftView.setText(a.getText(0));
        a.recycle();
        leftView.setTextSize(16);
        leftView.setTextColor(getResources().getColor(R.color.text_main));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        rightView.setTextColor(getResources().getColor(R.color.text_minor));
        rightView.setCompoundDrawablePadding(8);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A width of 0 with weight 1 makes the value view take all the space left after the label,
        // so its right gravity puts the text and icon against the row's right edge.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightString(String text) {
        rightView.setText(text);
    }

    public void setRightIcon(Drawable icon) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon is first
        // sized to its intrinsic width and height. A null icon throws here.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        rightView.setCompoundDrawables(null, null, icon, null);
    }
}
