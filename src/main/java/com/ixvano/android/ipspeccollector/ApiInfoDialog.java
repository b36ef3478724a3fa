/*
 * Result dialog whose setCopyButton puts a copy action on the negative button, and whose positive
 * button is set through the overridden two-argument setButton. That override drops the listener it
 * is given, including the null passed by setDismissButton, and attaches a DismissClickListener
 * built on this dialog instead.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixvano.android.ipspeccollector2.R;

/**
 * APIの結果表示AlertDialog、及び[閉じる]ボタン処理用クラス
 */
public class ApiInfoDialog
        extends AlertDialog
        implements DialogInterface.OnClickListener {
    public ApiInfoDialog(Context context) {
        super(context);
        // Taps outside the dialog do not close it, so it closes only through its buttons or back
        // navigation.
        setCanceledOnTouchOutside(false);
    }

    public void setCopyButton(Activity activity, String text) {
        String caption = activity.getString(R.string.api_information_dialog_button);
        super.setButton(
                DialogInterface.BUTTON_NEGATIVE, caption, new CopyTextOnClickListener(this, activity, text));
    }
    public void setDismissButton(CharSequence caption) {
        setButton(caption, (DialogInterface.OnClickListener)null);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Acts on the dialog argument, so whichever dialog reports the click is the one closed.
        dialog.dismiss();
    }

    @Override
    public void setButton(CharSequence caption, DialogInterface.OnClickListener listener) {
        super.setButton(DialogInterface.BUTTON_POSITIVE, caption, new DismissClickListener(this));
    }
}
