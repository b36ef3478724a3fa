/*
 * Lets the user browse storage in a dialog and pick a CSV file, either to compare it or to open
 * it. Each listDirectory call builds and shows a new AlertDialog for one directory and stores
 * currentDir and entries. onClick reads them to turn a clicked index back into a file: directories
 * are relisted, and files go to a FileDiscriminator in compare mode or to FileOpener otherwise.
 * show lists externalRoot, and the neutral button switches to the internal files directory and
 * back through RootDirListener.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FileSelectDialog extends AlertDialog implements
        View.OnClickListener, DialogInterface.OnClickListener {
    private static final String PARENT_DIR = "../";
    /**
     * Read once at class load; the parent entry is hidden only when the listed path equals this
     * string exactly.
     */
    private static final String ROOT_PATH =
            Environment.getExternalStorageDirectory().getPath();
    /**
     * Matched against the whole name, ignoring case: DATA.CSV passes, while a.csv.bak and b.txt do
     * not.
     */
    private static final String CSV_PATTERN = ".*\\.csv";

    private OnClickListener neutralListener = new RootDirListener(this);
    private OnClickListener cancelListener = new CancelListener(this);
    /**
     * When true, a picked file is classified for comparison instead of opened, and the
     * parent-directory entry can appear.
     */
    private boolean compareMode;
    /**
     * currentDir and entries describe the listing shown last and are replaced on every
     * listDirectory call; onClick indexes into that latest entries list.
     */
    private File currentDir;
    private File[] children;
    private List<String> entries;

    private Context context;
    private File externalRoot;
    private File internalRoot;

    public void setFileSelectedListener(FileSelectedListener listener) {

    }

    void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    public void navigateTo(File directory) {
        listDirectory(directory.getPath());
     }

    /**
     * 指定ディレクトリの内容を選択ダイアログで表示します。
     *
     * @param path 表示するディレクトリのパス
     */
    public void listDirectory(String path) {

        currentDir = new File(path);

        // listFiles gives null when the path cannot be listed as a directory, and the listing then
        // holds only the placeholder and maybe the parent entry.
        children = currentDir.listFiles();

        List<String> withoutFile = new ArrayList<String>();
        List<String> onlyCsvFile = new ArrayList<String>();

        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Directories get a trailing slash to tell them apart in the list; new
                    // File(currentDir, name) later resolves such a name to the same directory.
                    withoutFile.add(child.getName() + "/");
                } else {
                    onlyCsvFile.add(child.getName());
                }
            }
        }

        entries = new ArrayList<String>();

        // 比較時は、外部ストレージのルート以外で親ディレクトリへの項目を表示
        if (!path.equals(ROOT_PATH) && isExternalStorage() && compareMode) {
            // Added first, so when present the parent entry is at index 0.
            entries.add(PARENT_DIR);
        }

        List<String> filteredList = filterCsv(onlyCsvFile);

        // With no CSV file, a placeholder message takes their place; onClick recognizes it by its
        // text and just dismisses.
        if (filteredList.size() < 1) {
            filteredList.add(context.getString(
                    R.string.file_select_dialog_not_found_msg));
        }
        // Final order is parent entry, CSV files, then directories, each group in listFiles order.
        // A folder below the external root holding a.csv, b.txt and sub shows ../, a.csv, sub/ in
        // compare mode.
        entries.addAll(filteredList);
        entries.addAll(withoutFile);

        Builder builder = new Builder(context);
        View view = ((Activity) context)
                .getLayoutInflater().inflate(R.layout.selectdialog_customtitle, null);
        TextView titleMessage = (TextView) view.findViewById(R.id.select_dialog_title_message);
        TextView titleDirPath = (TextView) view.findViewById(R.id.select_dialog_title_dir);
        titleMessage.setText(compareMode
                ? R.string.file_select_dialog_msg_comp
                : R.string.file_select_dialog_msg_mail);
        titleDirPath.setText(path);

        builder.setCustomTitle(view);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
            R.layout.selectdialog_custombody_row, entries);
        // Clicks on list items come back to onClick(DialogInterface, int) with the index into
        // entries.
        builder.setAdapter(adapter, this);
        // The neutral label names the other storage: while on external storage it offers internal,
        // otherwise external.
        builder.setNeutralButton(isExternalStorage()
                ? context.getString(R.string.file_select_dialog_button_internal)
                : context.getString(R.string.file_select_dialog_button_external),
                neutralListener);
        builder.setNegativeButton(context.getString(android.R.string.cancel),
                cancelListener);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private List<String> filterCsv(List<String> candidates) {
        List<String> allowedFiles = new ArrayList<String>();

        Pattern pattern = Pattern.compile(CSV_PATTERN,
                Pattern.CASE_INSENSITIVE);

        for (String candidate : candidates) {
            if (pattern.matcher(candidate).matches()) {
                allowedFiles.add(candidate);
            }
        }

        return allowedFiles;
    }

    public FileSelectDialog(Context context, boolean compareMode) {
        super(context);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.compareMode = compareMode;
        // The two starting directories that the neutral button switches between.
        this.internalRoot = this.context.getFilesDir();
        this.externalRoot = CsvUtil.getAppDataDir(context);
    }

    public void showMessage(String title, String description) {
        ApiInfoDialog dialog = new ApiInfoDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(description);
        dialog.setDismissButton(context.getString(R.string.button_ok));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
    }

    private boolean isExternalStorage() {
        // A path-prefix test against the external storage directory. It reads currentDir, so it
        // only works after a listing has been made.
        return currentDir.getPath().startsWith(
                Environment.getExternalStorageDirectory().getPath());
    }

    /**
     * 内部ストレージと外部ストレージの表示を切り替えます。
     */
    final void showStartDir() {
        File startDir;

        // From external storage it moves to internalRoot. From internal storage it moves to
        // externalRoot only when the state check against MEDIA_MOUNTED passes; otherwise it shows
        // a message and keeps the current listing.
        if (isExternalStorage()) {
            startDir = internalRoot;
        } else {
            if (Environment.MEDIA_MOUNTED.endsWith(
                    Environment.getExternalStorageState())) {
                startDir = externalRoot;
            } else {
                showMessage(context.getString(R.string.app_name),
                        context.getString(R.string.file_select_dialog_not_found_external_storage));
                return;
            }
        }

        // 切り替え先のフォルダに遷移
        navigateTo(startDir);
    }

    private void openDirectory(File child) {
        navigateTo(child);
    }

    private void goToParent() {
        File navigateTo = currentDir.getParentFile();
        navigateTo(navigateTo);
    }

    private void selectFile(File selectedFile) {
        // Compare mode asks for confirmation and then classifies the file; otherwise the file is
        // opened by its path.
        if (compareMode) {
            FileDiscriminator discriminator = new FileDiscriminator(context, selectedFile);
            discriminator.showCompareConfirm();
        } else {
            FileOpener.openFile(context, selectedFile.getPath());
        }
    }

    /**
     * リストからのファイル及びフォルダの選択
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores clicks that arrive before any listing has set entries.
        if (entries == null) {
            return;
        }

        String selectedEntry = entries.get(which);

        if (selectedEntry.equals(PARENT_DIR)) {
            // 親ディレクトリを表示
            goToParent();
        } else if (selectedEntry.endsWith(
                context.getString(R.string.file_select_dialog_not_found_msg))) {
            dialog.dismiss();
        } else {
            File file = new File(currentDir, selectedEntry);

            if (file.isDirectory()) {
                openDirectory(file);
            } else {
                selectFile(file);
            }
        }
    }

    @Override
    public void show() {
        // Replaces the default show: opening the selector lists externalRoot in a new dialog
        // instead of displaying this one.
        navigateTo(this.externalRoot);
    }

    public interface FileSelectedListener {
        public void onFileSelected(File file);
    }
}
