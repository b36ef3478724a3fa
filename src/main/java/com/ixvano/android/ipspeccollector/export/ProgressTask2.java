/*
 * Base for AsyncTasks that show the activity's progress overlay while they run. onPreExecute fills
 * in title, message and optional icon, then attaches CancelKeyListener2 so the back key cancels
 * the task. It also marks the host busy and refreshes the options menu. onPostExecute or
 * onCancelled hides the overlay, clears busy and hands the subclass's ActionEvent to
 * ActionController. The activity must implement ProgressHost and contain the overlay views.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector2.R;

/**
 * 進捗表示と排他制御をするタスクのベースクラス
 */
public abstract class ProgressTask2<E> extends AsyncTask<E, Integer, ActionEvent>{

    protected final Activity activity;
    protected final ProgressHost host;
    private LinearLayout progressLayout;
    protected abstract int getMessageResId();
    protected abstract Drawable getIcon();
    protected abstract ActionEvent getCancelResult();

    public ProgressTask2(Activity activity) {
        this.activity = activity;
        this.host = (ProgressHost) activity;
        // Looked up at construction, so the task must be built after the activity's content view
        // is set.
        this.progressLayout = (LinearLayout)activity.findViewById(R.id.progressNormalTopLayout);
    }

    @Override
    protected final void onPreExecute(){
        // If the overlay is already visible, this task leaves the overlay, its key listener and
        // the busy flag untouched.
        if(progressLayout.getVisibility() == View.VISIBLE){
            return;
        }
        TextView tvTitle = (TextView)activity.findViewById(R.id.progressNormalTitle);
        TextView tvMessage = (TextView)activity.findViewById(R.id.progressNormalMessage);
        tvTitle.setText(activity.getString(R.string.app_name));
        tvMessage.setText(activity.getString(getMessageResId()));
        ImageView ivIcon =(ImageView)activity.findViewById(R.id.progressNormalIcon);
        Drawable icon = getIcon();
        if(icon != null){
            ivIcon.setImageDrawable(icon);
        }
        // Touch-mode focus plus requestFocus below lets the layout receive key events for the
        // back-key listener.
        progressLayout.setFocusableInTouchMode(true);
        progressLayout.setOnKeyListener(new CancelKeyListener2(this));
        progressLayout.setVisibility(View.VISIBLE);
        host.setBusy(true);
        // Rebuilds the options menu after the busy flag changes.
        activity.invalidateOptionsMenu();
        progressLayout.requestFocus();
    }

    @Override
    protected final void onPostExecute(ActionEvent result) {
        progressLayout.setVisibility(View.GONE);
        host.setBusy(false);
        activity.invalidateOptionsMenu();
        // A null result hides the overlay but dispatches nothing.
        if(result != null){
            ActionController.handleAction(result, activity);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancel, so getCancelResult replaces
     * whatever doInBackground returned.
     */
    @Override
    protected final void onCancelled(){
        ActionEvent result = getCancelResult();
        progressLayout.setVisibility(View.GONE);
        host.setBusy(false);
        activity.invalidateOptionsMenu();
        if(result != null){
            ActionController.handleAction(result, activity);
        }
    }

    public interface ProgressHost{
        public boolean isBusy();
        public void setBusy(boolean busy);
    }
}
