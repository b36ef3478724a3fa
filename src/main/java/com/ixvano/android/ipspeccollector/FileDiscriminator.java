/*
 * Classifies a CSV chosen for comparison and routes it to the matching comparison.
 * showCompareConfirm asks the user first, and OK reaches dispatchFile through CompareOkListener.
 * checkFileType reads the first seven rows and sorts the file into a full-list file, a favorites
 * file or an invalid one. A favorites file goes straight to the app comparison action and an
 * invalid one gets a message. A full-list file opens a chooser whose clicks return to onClick,
 * comparing against all data or against registered favorites. The context is cast to Activity for
 * the actions.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.IoUtils;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.supercsv.io.CsvListReader;
import org.supercsv.prefs.CsvPreference;

public class FileDiscriminator implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    /**
     * Return codes of checkFileType; the value 2, one past TARGET_FAVORITE, means an invalid file.
     */
    private static final int TARGET_ALL = 0;
    private static final int TARGET_FAVORITE = 1;

    private Context context;
    private File file;
    private DialogInterface.OnClickListener confirmListener = new CompareOkListener(this);
    private DialogInterface.OnClickListener dismissListener = new DismissListener(this);

    private void reset() {
    }

    /**
     * CSVファイルの見出し行を調べて比較ファイルの種別を判定する。
     *
     * @return 一覧比較ファイルなら0、お気に入り比較ファイルなら1、不正ファイルなら2
     */
    private int checkFileType(File file) {
        // Every failure path falls through to the final return of 2, including a recognized first
        // cell followed by wrong headers.
        boolean isTangled = false;
        FileInputStream inStream = null;

        try {
            inStream = new FileInputStream(file);
            InputStreamReader inStreamReader = new InputStreamReader(inStream, "UTF8");
            Map<Integer, ArrayList<String>> columns = new HashMap<Integer, ArrayList<String>>();

            // 先頭7行を読み込む
            final int HEADER_LN = 7;
            CsvListReader csvReader = new CsvListReader(inStreamReader, CsvPreference.EXCEL_PREFERENCE);

            // Always reads exactly seven rows. read returns null past the end, and wrapping null
            // in an ArrayList throws NullPointerException. So a file shorter than seven rows is
            // invalid even in the favorites layout, which checks only rows one and three.
            for (int row = 0; row < HEADER_LN; row++) {
                columns.put(row, new ArrayList<String>(csvReader.read()));
            }

            // 1行目が一致不一致の大別となる。

            // 種別判定
            String magic = columns.get(0).get(0);

            // The first cell of row one selects the layout; a null first cell throws
            // NullPointerException here and counts as invalid.
            if (magic.equals(
                    context.getString(R.string.csv_header_app_ver))) {
                // 一覧比較対象ファイル
                String defaultTag1 = columns.get(2).get(0);
                String defaultTag2 = columns.get(4).get(0);

                // Row seven (index 6) must begin with the id, item name and value headers. Extra
                // columns after them are allowed because matchHeaders compares only a prefix.
                List<String> defaultInfo = columns.get(6);
                List<String> defaultInfoRow = new ArrayList<String>();

                defaultInfoRow.add(context.getString(R.string.csv_header_internal_item_id));
                defaultInfoRow.add(context.getString(R.string.csv_header_item_name));
                defaultInfoRow.add(context.getString(R.string.csv_header_value));

                // 3行目と5行目の見出しがこの値であること
                if (!defaultTag1.equals(context.getString(R.string.csv_header_term_name))
                        || !defaultTag2.equals(context.getString(R.string.csv_header_os_ver))) {
                    isTangled = true;
                    // 7行目の見出し列を確認
                } else if (!matchHeaders(defaultInfo, defaultInfoRow)) {
                    isTangled = true;
                }

                // 本処理の場合は一覧比較へ
                if (!isTangled) {
                    return TARGET_ALL;
                }
            } else if (magic.equals(
                    context.getString(R.string.csv_header_app_ver_name))) {
                // お気に入り比較ファイル
                List<String> defaultInfo = columns.get(2);
                // The favorites layout only needs row three to start with item name and value; the
                // other rows are read but not checked.
                List<String> defaultInfoRow = new ArrayList<String>();

                defaultInfoRow.add(context.getString(R.string.csv_header_item_name));
                defaultInfoRow.add(context.getString(R.string.csv_header_value));

                if (!matchHeaders(defaultInfo, defaultInfoRow)) {
                    isTangled = true;
                }

                // 本処理の場合はお気に入り一覧比較へ
                if (!isTangled) {
                    return TARGET_FAVORITE;
                }
            } else {
                // 未サポートの型式
                isTangled = true;
            }
        } catch (IOException e) {
            // ファイルを読み込めなかった
            isTangled = true;
        } catch (NullPointerException e) {
            // 入ってる文字列が足りず想定以上のデータを参照しようとした
            isTangled = true;
        } catch (IndexOutOfBoundsException e) {
            // 入ってる文字列が足りず想定以上のデータを参照しようとした
            isTangled = true;
        } finally {
            // the reader holds nothing but this stream
            IoUtils.close(inStream);
        }

        // 不正ファイル
        return TARGET_FAVORITE + 1;
    }

    /**
     * Compares position by position, only over expected's length: [id, name, value, note] matches
     * [id, name, value]. A current row shorter than expected throws
     * ArrayIndexOutOfBoundsException, which checkFileType catches as an invalid file. A null
     * current cell simply fails the match.
     */
    private boolean matchHeaders(List<String> current, List<String> expected) {
        boolean isMatched = true;
        String[] currentArray = current.toArray(new String[0]);
        String[] expectedArray = expected.toArray(new String[0]);

        for (int column = 0; column < expectedArray.length; column++) {
            if (!expectedArray[column].equals(currentArray[column])) {
                isMatched = false;
                break;
            }
        }

        return isMatched;
    }

    final void dispatchFile() {
        // Reads and classifies the file again on every call; no earlier result is kept.
        switch (checkFileType(file)) {
        case TARGET_ALL:
            showTargetChooser();
            break;
        case TARGET_FAVORITE:
            // お気に入り比較ファイルはアプリ比較へ
            ActionController.handleAction(ActionEvent.COMPARE_APP_EXCUTE, (Activity) context, file);
            break;
        default:
            showIllegalFileMessage();
            break;
        }
    }

    private void showIllegalFileMessage() {
        ApiInfoDialog dialog = new ApiInfoDialog(context);
        dialog.setTitle(context.getString(R.string.file_discriminator_dialog_title));
        dialog.setMessage(context.getString(R.string.file_discriminator_illegal_file));
        dialog.setDismissButton(context.getString(R.string.button_ok));
        dialog.show();
    }

    private void showFavoriteNotFound() {
        ApiInfoDialog dialog = new ApiInfoDialog(context);
        dialog.setTitle(context.getString(R.string.file_discriminator_dialog_title));
        dialog.setMessage(context.getString(R.string.file_discriminator_favorite_not_found));
        dialog.setDismissButton(context.getString(R.string.button_ok));
        dialog.show();
    }

    private void showTargetChooser() {
        int[] items = {R.string.spec_target_all, R.string.spec_target_favorite};
        // Labels sit at indexes TARGET_ALL and TARGET_FAVORITE, so the index passed to onClick
        // equals the constant of the chosen target.
        String[] labels = { context.getString(items[TARGET_ALL]), context.getString(items[TARGET_FAVORITE])};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_spec_target_dialog_title);
        // This object receives the item click with its index. Touching outside does not close the
        // chooser, so the user must pick a target or use back.
        builder.setItems(labels, this);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public FileDiscriminator(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public void showCompareConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.user_check_comp_dialog_title);
        builder.setMessage(R.string.user_check_comp_dialog_message);
        // OK runs the classification through CompareOkListener. Cancel only dismisses, so nothing
        // is read from the file unless the user confirms.
        builder.setPositiveButton(android.R.string.ok, confirmListener);
        builder.setNegativeButton(android.R.string.cancel, dismissListener);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the chooser item index; any other value falls to default and does nothing.
        switch (which) {
        case TARGET_ALL:
            ActionController.handleAction(ActionEvent.COMPARE_SPEC_EXCUTE, (Activity) context, file, new File(""));
            break;
        case TARGET_FAVORITE:
            // Favorites are checked when the item is clicked; with none registered, a message is
            // shown and no comparison starts.
            if (SpecResultRepositoryProvider.getInstance(context).hasFavorites()) {
                // お気に入りと比較
                ActionController.handleAction(ActionEvent.COMPARE_SPEC_EXCUTE, (Activity) context, file, new File("favorite_term_info"));
            } else {
                // お気に入りが登録されていない
                showFavoriteNotFound();
            }
            break;
        default:
            break;
        }
    }

}
