package com.ixvano.android.ipspeccollector.export;

import android.view.KeyEvent;
import android.view.View;

// Dealing with back key to cancel to execute a task.
class CancelKeyListener implements View.OnKeyListener {
	final ProgressTask task;
	CancelKeyListener(ProgressTask task) {
		this.task = task;
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Cancels only on back key-up. Returning false lets key-down and other keys pass on.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			task.cancel(false);
			return true;
		}
		return false;
	}
}
