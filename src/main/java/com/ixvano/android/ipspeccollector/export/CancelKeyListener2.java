/*
 * Listens on the progress overlay and cancels its task when the back key is released, without
 * interrupting work already running.
 */
package com.ixvano.android.ipspeccollector.export;

import android.view.KeyEvent;
import android.view.View;

/**
 * 戻るキーでタスクをキャンセルする
 */
class CancelKeyListener2 implements View.OnKeyListener {

    final ProgressTask2 task;

   CancelKeyListener2(ProgressTask2 task) {
       this.task = task;
   }
   
   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
       // Only the back key's release is consumed, so the press and every other key pass through to
       // default handling.
       if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)){
           task.cancel(false);
           return true;
       }
       return false;
   }
}
