/*
 * Routes each ActionEvent to a UI response on the given Activity, keeping no state between calls.
 * Request events create a new export, collect or compare task and start it through execute. Result
 * events show a toast or dialog, and some open a screen. When spec collection is incomplete, a
 * confirm dialog is shown; its positive listener is given EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT,
 * which runs SpecCollectTask on its own thread. The COMPLETE event then dispatches
 * EXECUTE_SPEC_COLLECT, which starts SpecCollectTask2.
 */
package com.ixvano.android.ipspeccollector.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.Toast;

import com.ixvano.android.ipspeccollector.AgreementView;
import com.ixvano.android.ipspeccollector.AppComparisonView;
import com.ixvano.android.ipspeccollector.AppInfo;
import com.ixvano.android.ipspeccollector.AppListView;
import com.ixvano.android.ipspeccollector.AppStatusUtil;
import com.ixvano.android.ipspeccollector.FileSelectDialog;
import com.ixvano.android.ipspeccollector.PrivacyPolicyView;
import com.ixvano.android.ipspeccollector.SpecAboutView;
import com.ixvano.android.ipspeccollector.SpecComparisonView;
import com.ixvano.android.ipspeccollector.SpecHelpView;
import com.ixvano.android.ipspeccollector.SpecSearchView;
import com.ixvano.android.ipspeccollector.export.AppCompareCsvExportTask;
import com.ixvano.android.ipspeccollector.export.AppCsvExportTask;
import com.ixvano.android.ipspeccollector.export.AppInfoExcelTask;
import com.ixvano.android.ipspeccollector.export.CompareAppTask;
import com.ixvano.android.ipspeccollector.export.ExcelExportTask;
import com.ixvano.android.ipspeccollector.export.SpecCollectTask;
import com.ixvano.android.ipspeccollector.export.SpecCollectTask2;
import com.ixvano.android.ipspeccollector.export.SpecCompareTask;
import com.ixvano.android.ipspeccollector.export.SpecComparisonCsvExportTask;
import com.ixvano.android.ipspeccollector.export.SpecDataCsvExportTask;
import com.ixvano.android.ipspeccollector.framework.compare.AppCompareResult;
import com.ixvano.android.ipspeccollector.util.ClipboardUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;

/**
 * Every member is static, so callers never create an instance; the Activity passed in supplies the
 * context for each dialog, toast and intent.
 */
public class ActionController {

    private static final String	TAG	= "Controller";

    /** エラーダイアログを表示します。 */
    private static void showErrorDialog(Activity activity, int messageId) {
        // Uses a fixed error title and an OK button, and passes the message as a resource id
        // straight to setMessage(int), so callers never resolve the string themselves.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        String title = activity.getString(R.string.dialog_err_title);
        alert.setTitle(title);
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setMessage(messageId);
        String ok = activity.getString(R.string.button_ok);
        alert.setPositiveButton(ok, new DismissDialogListener());
        alert.show();
    }

    /**
     * Unlike the error dialog, the caller chooses the title, no alert icon is set, and OK uses
     * CloseDialogListener instead of DismissDialogListener.
     */
    private static void showDialog(Activity activity, int titleId, int messageId)
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        dialog.setTitle(titleId);
        dialog.setMessage(messageId);

        dialog.setPositiveButton(activity.getString(R.string.button_ok), new CloseDialogListener());

        dialog.show();
    }

    /** ユーザー確認ダイアログを表示します。 */
    private static void showConfirmDialog(Activity activity, ActionEvent ev,
            int titleRes, int messageRes, int confirmRes) {
        // The confirm button's label comes from confirmRes, and its listener receives both ev and
        // the activity. Cancel uses the framework's own cancel string.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        alert.setTitle(activity.getString(titleRes));
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setMessage(messageRes);
        String ok = activity.getString(confirmRes);
        alert.setPositiveButton(ok, new ActionDialogListener(ev, activity));
        String cancel = activity.getString(android.R.string.cancel);
        alert.setNegativeButton(cancel, new CancelDialogListener());
        alert.show();
    }

    /**
     * Runs the task on a new plain Thread wrapped in ActivityTaskRunnable rather than through
     * execute. No reference to the thread is kept, so nothing here can join or interrupt it.
     */
    private static void runInBackground(Activity activity, SpecCollectTask task) {
        Runnable runner = new ActivityTaskRunnable(activity, task);
        new Thread(runner).start();
    }

    private static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Passes an empty array. Any event that reads data[0] must therefore come through the varargs
     * overload, or the array access throws.
     */
    public static void handleAction(ActionEvent ev, Activity activity) {
        handleAction(ev, activity, new Object[]{});
    }

    /**
     * The caller must match data to the event: a String for COPY_STRING_TO_CLIPBOARD, an AppInfo
     * for EXPORT_APP_CSV/EXCEL, an AppCompareResult for EXPORT_APP_COMPARISION_CSV, one File for
     * COMPARE_APP_EXCUTE, two Files for COMPARE_SPEC_EXCUTE and four values for
     * EXPORT_SPEC_COMPARISION_CSV. A wrong type causes a ClassCastException at the cast.
     */
    public static void handleAction(ActionEvent ev, Activity activity, Object... data) {
        switch (ev) {
        case COPY_STRING_TO_CLIPBOARD:
            ClipboardUtil.copyToClipboard(activity, (String) data[0]);
            showToastResId(activity, R.string.copy_msg);
            break;

        case NO_MENU_IMPL:
            // 未実装のメニュー項目をタップしたらメッセージを表示で済ませます。
            Toast.makeText(activity, R.string.menu_not_exist, Toast.LENGTH_SHORT).show();
            break;
        // Builds a one- or two-line toast. A null default adapter (no Bluetooth on the device) or
        // a disabled one adds a second line, so with Bluetooth off the toast shows the completion
        // text, a newline, then the Bluetooth note.
        case EXECUTE_SPEC_COLLECT_SUCCEEDED:
            StringBuilder sb = new StringBuilder();
            sb.append(activity.getResources().getString(R.string.collect_comp_msg));
            Activity act = activity;
            BluetoothAdapter adaper =  BluetoothAdapter.getDefaultAdapter();
            if (adaper == null || !adaper.isEnabled()) {
                sb.append("\n");
                sb.append(act.getResources().getString(R.string.collect_comp_bluetooth_off_msg));
            }
            showToast(activity, sb.toString());
            // Progress is hidden only when the activity implements ProgressHost; other activities
            // just get the toast.
            if (act instanceof ProgressHost) {
                ((ProgressHost)act).hideProgress();
            }
            break;
        case EXECUTE_SPEC_COLLECT_FAILED:
            showErrorDialog(activity, R.string.collect_err_msg);
            break;
        // Hides progress before the cancel toast, using the same ProgressHost check as the success
        // case.
        case EXECUTE_SPEC_COLLECT_CANCELED:
            act = activity;
            if (act instanceof ProgressHost) {
                ((ProgressHost)act).hideProgress();
            }
            showToastResId(activity, R.string.collect_cancel_msg);
            break;
        case EXECUTE_SPEC_COLLECT:
        	new SpecCollectTask2(activity).execute(new String[] { null });
            break;
        case EXPORT_CSV:
            new SpecDataCsvExportTask(activity).execute(new String[] { null });
            break;
        case EXPORT_EXCEL:
            new ExcelExportTask(activity).execute(new String[] { null });
            break;
        // CSV and Excel outcomes share one message per result.
        case EXPORT_CSV_SUCCEEDED:
        case EXPORT_EXCEL_SUCCEEDED:
            showToastResId(activity, R.string.csv_export_comp_msg);
            break;
        case EXPORT_CSV_FAILED:
        case EXPORT_EXCEL_FAILED:
            showErrorDialog(activity,  R.string.csv_export_err_msg);
            break;
        case EXPORT_CSV_CANCELED:
        case EXPORT_EXCEL_CANCELED:
            showToastResId(activity, R.string.csv_export_cancel_msg);
            break;
        case EXPORT_APP_CSV:
            new AppCsvExportTask(activity).execute(new AppInfo[] {(AppInfo) data[0]});
            break;
        case EXPORT_APP_EXCEL:
            new AppInfoExcelTask(activity).execute(new AppInfo[] {(AppInfo) data[0]});
            break;
        // App, app-comparison and spec-comparison exports reuse the same three export strings as
        // the spec data export above.
        case EXPORT_APP_CSV_SUCCEEDED:
        case EXPORT_APP_EXCEL_SUCCEEDED:
        case EXPORT_APP_COMPARISION_CSV_SUCCEEDED:
        case EXPORT_SPEC_COMPARISION_CSV_SUCCEEDED:
            showToastResId(activity, R.string.csv_export_comp_msg);
            break;
        case EXPORT_APP_CSV_FAILED:
        case EXPORT_APP_EXCEL_FAILED:
        case EXPORT_APP_COMPARISION_CSV_FAILED:
        case EXPORT_SPEC_COMPARISION_CSV_FAILED:
            showErrorDialog(activity,  R.string.csv_export_err_msg);
            break;
        case EXPORT_APP_CSV_CANCELED:
        case EXPORT_APP_EXCEL_CANCELED:
        case EXPORT_APP_COMPARISION_CSV_CANCELED:
        case EXPORT_SPEC_COMPARISION_CSV_CANCELED:
            showToastResId(activity, R.string.csv_export_cancel_msg);
            break;
        // Opens the agreement screen with a boolean extra set to true. SHOW_POLICY passes the same
        // extra key.
        case SHOW_AGREEMENT:
            Intent agreementIntent =  new Intent(activity.getApplicationContext(), AgreementView.class);
            agreementIntent.putExtra("invisibleLayout,", true);
            activity.startActivity(agreementIntent);
            break;
        case MAIL_APPEND:
        	// The false argument is what separates this path from EXCUTE_COMPARE, which opens the
        	// same dialog with true.
        	FileSelectDialog fileSelect = new FileSelectDialog(activity, false);
        	fileSelect.show();
        	break;
        case EXPORT_APP_COMPARISION_CSV:
            new AppCompareCsvExportTask(activity).execute(
                    new AppCompareResult[] {(AppCompareResult) data[0]});
            break;
        case SHOW_HELP:
            activity.startActivity(new Intent().setClass(activity, SpecHelpView.class));
            break;
        case COMPARE_APP_EXCUTE:
        	File file = (File)data[0];
        	new CompareAppTask(activity).execute(new File[]{file});
            break;
        case COMPARE_SPEC_EXCUTE:
        	// Order matters: data[0] becomes the first element of the array handed to
        	// SpecCompareTask and data[1] the second.
        	File fileFrom = (File)data[0];
        	File fileTo = (File)data[1];
        	new SpecCompareTask(activity).execute(new File[]{fileFrom, fileTo});
            break;
        case EXPORT_SPEC_COMPARISION_CSV:
        	// The four values are passed through without casts, so their types are checked only
        	// inside the task.
        	new SpecComparisonCsvExportTask(activity).execute(data[0], data[1], data[2], data[3]);
        	break;
        // Confirming with the refresh button dispatches the category-count event, which restarts
        // collection in the background.
        case COMPARE_SPEC_COLLECT_INCOMPLETE:
            showConfirmDialog(activity, ActionEvent.EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT,
                    R.string.user_check_comp_dialog_title,
                    R.string.user_check_spec_incomplete_dialog_message, R.string.menu_refresh);
            break;
        case SHOW_ABOUT:
            activity.startActivity(new Intent().setClass(activity, SpecAboutView.class));
            break;

        case SHOW_APPS:
            activity.startActivity(new Intent(activity.getApplicationContext(), AppListView.class));
            break;

        case SHOW_SEARCH:
            activity.startActivity(new Intent(activity.getApplicationContext(),
                    SpecSearchView.class));
            break;

        case SHOW_POLICY:
            Intent policyIntent =  new Intent(activity.getApplicationContext(),
                    PrivacyPolicyView.class);
            policyIntent.putExtra("invisibleLayout,", true);
            activity.startActivity(policyIntent);
            break;


        case EXCUTE_COMPARE:
            // Comparison is offered only when AppStatusUtil reports a commercial build; otherwise
            // only a toast is shown and no dialog opens.
            if (AppStatusUtil.isCommercial(activity)) {
            	FileSelectDialog fileSelectDialog = new FileSelectDialog(activity, true);
            	fileSelectDialog.show();
            } else {
                showToastResId(activity, R.string.appccomparison_not_supported_toast);
            }
            break;



        case COMPARE_APP_SUCCEEDED:
            // The comparison screen is started first and the success toast is shown afterwards,
            // both on the calling activity.
            Intent intent =  new Intent(activity.getApplicationContext(), AppComparisonView.class);
            activity.startActivity(intent);
            showToastResId(activity, R.string.appccomparison_success);
            break;
        case COMPARE_SPEC_SUCCEEDED:
            intent =  new Intent(activity.getApplicationContext(), SpecComparisonView.class);
            activity.startActivity(intent);
            showToastResId(activity, R.string.appccomparison_success);
            break;
        case COMPARE_APP_FAILED:
        case COMPARE_SPEC_FAILED:
            showToastResId(activity, R.string.appccomparison_failed);
            break;
        case COMPARE_APP_CANCELED:
        case COMPARE_SPEC_CANCELED:
            showToastResId(activity, R.string.appccomparison_cancel);
            break;
        // These two failures use a titled dialog that needs a tap to close, while other comparison
        // failures use a toast.
        case COMPARE_APP_FAILED_SAME_VERSION:
            showDialog(activity, R.string.user_check_comp_dialog_title,
                    R.string.appccomparison_same_app_version);
            break;
        case COMPARE_APP_FAILED_NOT_FOUND:
            showDialog(activity, R.string.user_check_comp_dialog_title,
                    R.string.file_discriminator_application_not_found);
            break;

        // This is the same confirm-then-recollect flow as for comparison, with an export-specific
        // title.
        case EXPORT_SPEC_COLLECT_INCOMPLETE:
            showConfirmDialog(activity, ActionEvent.EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT,
                    R.string.user_check_export_dialog_title,
                    R.string.user_check_spec_incomplete_dialog_message, R.string.menu_refresh);
            break;
        // This is the same flow again, with a search-specific title.
        case SHOW_SEARCH_SPEC_COLLECT_INCOMPLETE:
            showConfirmDialog(activity, ActionEvent.EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT,
                    R.string.user_check_search_dialog_title,
                    R.string.user_check_spec_incomplete_dialog_message, R.string.menu_refresh);
            break;

        case EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT:
            // This is the only event that uses runInBackground; all other tasks are started
            // through execute.
            runInBackground(activity, new SpecCollectTask(activity));
            break;
        case EXECUTE_CATEGORY_COUNT_COMPLETE_FOR_SPEC_COLLECT:
            // Chains to the collect step by dispatching again through the no-data overload, which
            // starts SpecCollectTask2.
            handleAction(ActionEvent.EXECUTE_SPEC_COLLECT, activity);

            break;
        case HAS_NOT_STORAGE_PERMISSION:
            showErrorDialog(activity, R.string.csv_export_non_storage_permission_msg);
            break;

        // Events with no case here, such as EXECUTE_SPEC_COLLECT_FAILED's siblings not listed, do
        // nothing at all.
        default:
            break;
        }
    }

    /**
     * Always uses the long duration; only the NO_MENU_IMPL toast above uses the short one.
     */
    private static void showToastResId(Activity activity, int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_LONG).show();
    }
}
