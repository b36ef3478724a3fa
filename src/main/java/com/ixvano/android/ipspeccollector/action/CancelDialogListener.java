/*
 * Dialog button handler that only dismisses its dialog and ignores which button was pressed.
 */
package com.ixvano.android.ipspeccollector.action;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {


	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
