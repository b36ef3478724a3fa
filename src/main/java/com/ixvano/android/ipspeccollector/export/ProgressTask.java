/*
 * Base AsyncTask that shows a horizontal progress strip in its activity while a subclass works,
 * then passes the resulting ActionEvent to ActionController. The constructor looks up the progress
 * views only when the activity implements TaskHost. onPreExecute sets the title, message and
 * maximum, shows the strip, marks the host busy and gives the strip focus so the back key reaches
 * CancelKeyListener, which calls cancel(false). onPostExecute or onCancelled ends the run: each
 * hides the strip, clears busy state, refreshes the options menu, releases a TtsProvider activity
 * and dispatches an event. onCancelled takes its event from getCancelResult.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.TtsProvider;
import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector2.R;

public abstract class ProgressTask<E> extends AsyncTask<E, Integer, ActionEvent> {

	public interface TaskHost {
		public void setBusy(boolean isBusy);
		public boolean isBusy();
	}

	protected final Activity activity;
	protected final TaskHost host;
	// A progress bar for horizontal layout
	private LinearLayout progressLayout;
	private ProgressBar progressBar;
	private TextView percentText;
	private int maxProgress;

	public ProgressTask(Activity activity) {
		// Only a TaskHost activity gets the progress views. Otherwise host and the views stay
		// null, and the task runs without showing progress.
		if (activity instanceof TaskHost) {
			this.activity = activity;
			this.host = (TaskHost) activity;
			progressLayout = (LinearLayout) activity.findViewById(R.id.progressHorizonTopLayout);

			progressBar = (ProgressBar) activity.findViewById(R.id.progressBarHorizon);
			percentText = (TextView) activity.findViewById(R.id.progressHorizonPercent);
		} else {
			this.activity = activity;
			this.host = null;
		}
	}

	private void updateProgress(int value) {
		// The value is scaled before integer division. For example, 37 of a max of 120 gives 3700
		// / 120 = 30%. A value of 0 skips the division entirely.
		int percentage = value == 0 ? 0 : value * 100 / maxProgress;
		progressBar.setProgress(value);
		percentText.setText(String.format("%d%%", percentage));
	}

	// テキストメッセージのリソースIDを指定する。
	protected abstract int getMessageId();
	/**
	 * Read once in onPreExecute and kept in maxProgress for the percentage.
	 */
	protected abstract int getMax();
	protected abstract ActionEvent getCancelResult();

	protected abstract void prepare();

	@Override
	protected final void onPostExecute(ActionEvent event) {
		// Busy state and views are cleared only if still set; onCancelled clears them without
		// checking the busy state.
		if (host != null && host.isBusy()) {
			progressLayout.setVisibility(View.GONE);
			host.setBusy(false);
			activity.invalidateOptionsMenu();
		}

		if (activity instanceof TtsProvider) {
			((TtsProvider) activity).release();
		}

		// A null result from doInBackground dispatches nothing.
		if (event != null) {
			ActionController.handleAction(event, activity);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// Updates that arrive after the host went idle are dropped, and only the first value of a
		// batch is shown.
		if (host == null || !host.isBusy()) {
			return;
		}

		if (values == null) {
			return;
		}

		if (values.length == 0) {
			return;
		}

		updateProgress(values[0]);
	}

	@Override
	protected final void onCancelled() {
		ActionEvent event = getCancelResult();
		if (host != null) {
			// Resets the bar and percentage text to zero before the strip is hidden.
			updateProgress(0);

			progressLayout.setVisibility(View.GONE);
			host.setBusy(false);
		}
		// Unlike onPostExecute, this runs even without a host.
		activity.invalidateOptionsMenu();

		if (activity instanceof TtsProvider) {
			((TtsProvider) activity).release();
		}

		if (event == null) {
			return;
		}

		ActionController.handleAction(event, activity);
	}

	@Override
	protected void onPreExecute() {
		if (host == null) {
			return;
		}
		TextView title = (TextView) activity.findViewById(R.id.progressHorizonTitle);
		TextView message = (TextView) activity.findViewById(R.id.progressHorizonMessage);

		title.setText(activity.getString(R.string.app_name));
		message.setText(activity.getString(getMessageId()));

		maxProgress = getMax();
		progressBar.setMax(maxProgress);
		updateProgress(0);
		progressLayout.setVisibility(View.VISIBLE);
		host.setBusy(true);

		activity.invalidateOptionsMenu();
		// Making the strip focusable in touch mode lets requestFocus succeed on touch screens, so
		// key events, including back, go to the listener.
		progressLayout.setFocusableInTouchMode(true);
		progressLayout.setOnKeyListener(new CancelKeyListener(this));
		progressLayout.requestFocus();
	}
}
