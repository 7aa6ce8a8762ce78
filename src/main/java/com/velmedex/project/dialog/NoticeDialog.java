package com.velmedex.project.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A notice with a title, a message and one button; the button closes it and calls back.
 */
public class NoticeDialog extends AlertDialog {

    public NoticeDialog(Context context, String title, String message, String button, final NoticeOnClick noticeOnClick) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, button, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                noticeOnClick.onclick();
            }
        });
    }

    public interface NoticeOnClick {
        void onclick();
    }
}
