/*
 * Writes the comparison of two versions of one app into a CSV file in the app's data directory, as
 * a ProgressTask2 background job. doInBackground hands the AppCompareResult to exportCsv, which
 * names and opens the file and writes a header block and the basic app rows. It then calls the
 * section writers in a fixed order that sets the file layout. Each list section turns null values
 * into empty cells and pads to at least MIN_ROWS numbered entries, so the row layout stays stable.
 * Cancellation is polled in every section and checked once more after the file is closed; the
 * outcome is reported as an ActionEvent.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.framework.compare.ActivityResult;
import com.ixvano.android.ipspeccollector.framework.compare.AppCompareResult;
import com.ixvano.android.ipspeccollector.framework.compare.BroadcastReceiverResult;
import com.ixvano.android.ipspeccollector.framework.compare.ContentProviderResult;
import com.ixvano.android.ipspeccollector.framework.compare.OptionResult;
import com.ixvano.android.ipspeccollector.framework.compare.PermissionResult;
import com.ixvano.android.ipspeccollector.framework.compare.ServiceResult;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.supercsv.io.CsvListWriter;
import org.supercsv.prefs.CsvPreference;

public class AppCompareCsvExportTask extends ProgressTask2<AppCompareResult> {

	/**
	 * アプリ比較結果
	 */
	private AppCompareResult compareResult;

	/**
	 * 最低書き込み件数
	 */
	protected static final int MIN_ROWS = 15;

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 */
	public AppCompareCsvExportTask(Activity activity) {
		super(activity);
	}

	/**
	 * 文字列のNULL変換
	 * 
	 * @param source
	 * @return
	 */
	private String emptyIfNull(String source) {
		// Keeps every cell a string, so a missing value from a result object is written as an
		// empty cell.
		return source == null ? "" : source;
	}

	/**
	 * アクティビティ情報を書き込みます。
	 * 
	 * @param writer
	 * @param entries
	 * @throws IOException
	 */
	private void writeActivities(CsvListWriter writer,
			ArrayList<ActivityResult> entries) throws IOException {

		// A null list is handled like an empty one, so the section still writes MIN_ROWS blank
		// blocks instead of failing.
		List<ActivityResult> compareEntry;
		if (entries == null) {
			compareEntry = new ArrayList<ActivityResult>();
		} else {
			compareEntry = entries;
		}

		int count;

		String title = getString(R.string.app_activity);
		String classname = getString(R.string.app_activity_classname);
		String permission = getString(R.string.app_activity_permission);
		String pclassname = getString(R.string.app_activity_parent_activity);

		String a_classname = "";
		String a_permission = "";
		String a_pclassname = "";
		String b_classname = "";
		String b_permission = "";
		String b_pclassname = "";
		boolean match = false;

		// With an empty list the loop still runs 15 times, writing only labels and empty values.
		for (count = 0; (count < compareEntry.size() || count < MIN_ROWS); count++) {

			// Returning here leaves the file partly written; exportCsv deletes it later if the
			// task is cancelled.
			if (isCancelled()) {
				return;
			}

			// Indexes past the end of the list become null and fall into the blank branch below.
			ActivityResult entry = count < compareEntry.size() ? compareEntry.get(count) : null;
			if (entry != null) {
				a_classname = entry.getApp1ClassName();
				a_permission = entry.getApp1Permission();
				a_pclassname = entry.getApp1ParentActivity();
				b_classname = entry.getApp2ClassName();
				b_permission = entry.getApp2Permission();
				b_pclassname = entry.getApp2ParentActivity();
				// The flag column carries entry.hasDifference() as converted by
				// CsvUtil.booleanToInt; padding rows use false.
				match = entry.hasDifference();
			} else {
				a_classname = "";
				a_permission = "";
				a_pclassname = "";
				b_classname = "";
				b_permission = "";
				b_pclassname = "";
				match = false;
			}

			// Each entry takes four rows: the label joined with its 1-based index (count 0 gives
			// the label followed by "1") and an empty cell, then the class-name row with the flag,
			// then the permission and parent-activity rows with two value cells each.
			writer.write(title + (count + 1), "");
			writer.write(classname, emptyIfNull(a_classname), emptyIfNull(b_classname),
					CsvUtil.booleanToInt(match));
			writer.write(permission, emptyIfNull(a_permission), emptyIfNull(b_permission));
			writer.write(pclassname, emptyIfNull(a_pclassname), emptyIfNull(b_pclassname));

		}
	}

	/**
	 * OPTION情報を書き込みます。
	 * 
	 * @param writer
	 * @param entries
	 * @throws IOException
	 */
	private void writeOptions(CsvListWriter writer,
			ArrayList<OptionResult> entries) throws IOException {

		List<OptionResult> compareEntry;
		if (entries == null) {
			compareEntry = new ArrayList<OptionResult>();
		} else {
			compareEntry = entries;
		}

		String title = getString(R.string.app_option);
		String classname = getString(R.string.app_option_widget_padding_title);
		String permission = getString(R.string.app_option_requested_permission);

		String a_classname = "";
		String a_permission = "";
		String b_classname = "";
		String b_permission = "";
		boolean match = false;

		// Options write no loop, so cancellation is checked only once here.
		if (isCancelled()) {
			return;
		}

		// Only the first OptionResult is written and any further entries are ignored; an empty
		// list gives blank values.
		OptionResult entry = compareEntry.isEmpty() ? null : compareEntry.get(0);
		if (entry != null) {
			a_classname = entry.getApp1WidgetPadding();
			a_permission = entry.getApp1RequestedPermission();
			b_classname = entry.getApp2WidgetPadding();
			b_permission = entry.getApp2RequestedPermission();
			match = entry.hasDifference();
		} else {
			a_classname = "";
			a_permission = "";
			b_classname = "";
			b_permission = "";
			match = false;
		}

		// The options label carries no index, and both option rows repeat the same flag value.
		writer.write(title, "");
		writer.write(classname, emptyIfNull(a_classname), emptyIfNull(b_classname),
				CsvUtil.booleanToInt(match));
		writer.write(permission, emptyIfNull(a_permission), emptyIfNull(b_permission),
				CsvUtil.booleanToInt(match));

	}

	/**
	 * アプリ比較をCSVに出力します。
	 * 
	 * @param results
	 * @throws IOException
	 */
	private void exportCsv(AppCompareResult... results) throws IOException {

		// ファイル作成
		this.compareResult = results[0];
		// The directory comes from CsvUtil for this activity; the file is created directly inside
		// it.
		File appDir = CsvUtil.getAppDataDir(activity);
		// The pattern gives a 14-digit timestamp down to the second, which keeps exports of the
		// same app apart unless two run within one second.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String exportDate = sdf.format(new Date(System.currentTimeMillis()));
		// String.valueOf turns a null version name into the text "null", and slashes and
		// backslashes are replaced by underscores so the version name cannot add path separators.
		String fileName = "diff_" + compareResult.getPackageName() + "_"
				+ compareResult.getVersionCode() + "_"
				+ String.valueOf(compareResult.getVersionName()).replace('/', '_').replace('\\', '_') + "_"
				+ exportDate + ".csv";
		// Names longer than 255 characters fall back to the timestamp alone, an 18-character name
		// such as the 14 digits plus ".csv".
		if (fileName.length() > 255) {
			fileName = exportDate + ".csv";
		}
		File targetFile = new File(appDir, fileName);
		// The stream is opened before the try block, so if opening fails nothing is deleted and
		// the exception reaches doInBackground.
		FileOutputStream fos = new FileOutputStream(targetFile);
		CsvListWriter csvWriter = null;
		// Only true after both closes succeed; the finally block uses it to decide whether it must
		// close the streams.
		boolean completed = false;
		try {
			CsvPreference pref = CsvPreference.STANDARD_PREFERENCE;
			// STANDARD_PREFERENCE handles quoting, and the writer encodes in UTF-8.
			csvWriter = new CsvListWriter(new OutputStreamWriter(fos, "UTF8"),
					pref);
			// ヘッダ出力
			final String[] header = CsvUtil.getComparisonCsvHeader(activity);
			// The header block is three rows: a label row, a row with version code and version
			// name, and the column header row from CsvUtil.
			String[] exportBaseHeader = new String[1];
			exportBaseHeader[0] = activity
					.getString(R.string.csv_header_app_ver_name);
			csvWriter.write(exportBaseHeader);
			String[] exportHeader = new String[2];
			exportHeader[0] = compareResult.getVersionCode();
			exportHeader[1] = compareResult.getVersionName();
			csvWriter.write(exportHeader);
			csvWriter.write(header);
			// ヘッダ出力ここまで

			String[] basic = new String[2];
			// The basic section is a label row followed by the app name and package name rows.
			basic[0] = getString(R.string.app_basis_label);
			basic[1] = "";

			csvWriter.write(basic);
			String[] alabel = new String[2];
			alabel[0] = getString(R.string.app_appname);
			alabel[1] = compareResult.getAppName();
			csvWriter.write(alabel);
			alabel = new String[2];
			alabel[0] = getString(R.string.app_packagename);
			alabel[1] = compareResult.getPackageName();
			csvWriter.write(alabel);

			// This call order fixes the section order in the file; options come fifth, between
			// receivers and providers.
			writePermissions(csvWriter, compareResult.getPermissions());
			writeActivities(csvWriter, compareResult.getActivities());
			writeServices(csvWriter, compareResult.getServices());
			writeReceivers(csvWriter, compareResult.getReceivers());
			writeOptions(csvWriter, compareResult.getOptions());
			writeProviders(csvWriter, compareResult.getProviders());

			csvWriter.close();
			// 正常にクローズ済みのため、失敗時に再度クローズしない
			csvWriter = null;
			// Reached only after the writer closed without error, which is why completed is set
			// only after this line.
			fos.close();
			completed = true;

		} catch (IOException e) {
			// A partly written file is removed before the exception is passed on; the finally
			// block then closes whatever is still open.
			targetFile.delete();
			throw e;
		} finally {
			// 失敗時のみクローズする
			if (!completed) {
				// csvWriter is still null when the writer's constructor failed, and it is set to
				// null once it has closed normally.
				if (null != csvWriter) {
					csvWriter.close();
				}
				fos.close();
			}
		}

		// Section writers return quietly when cancelled, so exportCsv ends normally with a
		// truncated file; this check removes that file.
		if (isCancelled()) {
			if (targetFile.exists()) {
				targetFile.delete();
			}
		}

	}
	
	/**
	 * パーミッション情報を書き込む。
	 * @param writer
	 * @param entries
	 * @throws IOException
	 */
	private void writePermissions(CsvListWriter writer,
			ArrayList<PermissionResult> entries) throws IOException {

		List<PermissionResult> compareEntry;
		if (entries == null) {
			compareEntry = new ArrayList<PermissionResult>();
		} else {
			compareEntry = entries;
		}

		int count;

		String title = getString(R.string.app_permission);
		String permission = getString(R.string.app_permission_name);
		String group = getString(R.string.app_permission_group);
		String level = getString(R.string.app_permission_level);

		String a_permission = "";
		String a_group = "";
		String a_level = "";
		String b_permission = "";
		String b_group = "";
		String b_level = "";
		boolean match = false;

		// Unlike the other list sections, permissions also write one unnumbered label row before
		// the numbered entries.
		writer.write(title, "");
		for (count = 0; (count < compareEntry.size() || count < MIN_ROWS); count++) {

			if (isCancelled()) {
				return;
			}

			// Same padding rule as the other sections: positions past the list size give blank
			// rows.
			PermissionResult entry = count < compareEntry.size() ? compareEntry.get(count) : null;
			if (entry != null) {
				a_permission = entry.getApp1Name();
				a_group = entry.getApp1Group();
				a_level = entry.getApp1Level();
				b_permission = entry.getApp2Name();
				b_group = entry.getApp2Group();
				b_level = entry.getApp2Level();
				match = entry.hasDifference();
			} else {
				a_permission = "";
				a_group = "";
				a_level = "";
				b_permission = "";
				b_group = "";
				b_level = "";
				match = false;
			}

			writer.write(title + (count + 1), "");
			// The flag cell is written only on the name row; the group and level rows hold just
			// the two values.
			writer.write(permission, emptyIfNull(a_permission), emptyIfNull(b_permission),
					CsvUtil.booleanToInt(match));

			writer.write(group, emptyIfNull(a_group), emptyIfNull(b_group));
			writer.write(level, emptyIfNull(a_level), emptyIfNull(b_level));

		}
	}

	/**
	 * コンテンツプロバイダ情報を書き込む。
	 * @param writer
	 * @param entries
	 * @throws IOException
	 */
	private void writeProviders(CsvListWriter writer,
			ArrayList<ContentProviderResult> entries) throws IOException {

		List<ContentProviderResult> compareEntry;
		if (entries == null) {
			compareEntry = new ArrayList<ContentProviderResult>();
		} else {
			compareEntry = entries;
		}

		int count;

		String title = getString(R.string.app_provider);
		String classname = getString(R.string.app_provider_classname);
		String readpermission = getString(R.string.app_provider_readpermission);
		String writepermission = getString(R.string.app_provider_writepermission);

		String a_classname = "";
		String a_readpermission = "";
		String a_writepermission = "";
		String b_classname = "";
		String b_readpermission = "";
		String b_writepermission = "";
		boolean match = false;

		// Same padding loop as activities, with read and write permission rows after the
		// class-name row.
		for (count = 0; (count < compareEntry.size() || count < MIN_ROWS); count++) {

			if (isCancelled()) {
				return;
			}

			ContentProviderResult entry = count < compareEntry.size() ? compareEntry.get(count) : null;
			if (entry != null) {
				a_classname = entry.getApp1ClassName();
				a_readpermission = entry.getApp1ReadPermission();
				a_writepermission = entry.getApp1WritePermission();
				b_classname = entry.getApp2ClassName();
				b_readpermission = entry.getApp2ReadPermission();
				b_writepermission = entry.getApp2WritePermission();
				match = entry.hasDifference();
			} else {
				a_classname = "";
				a_readpermission = "";
				a_writepermission = "";
				b_classname = "";
				b_readpermission = "";
				b_writepermission = "";
				match = false;
			}

			// Four rows per entry: numbered label, class name with flag, read permission, write
			// permission.
			writer.write(title + (count + 1), "");
			writer.write(classname, emptyIfNull(a_classname), emptyIfNull(b_classname),
					CsvUtil.booleanToInt(match));
			writer.write(readpermission, emptyIfNull(a_readpermission), emptyIfNull(b_readpermission));
			writer.write(writepermission, emptyIfNull(a_writepermission), emptyIfNull(b_writepermission));

		}
	}

	/**
	 * レシーバー情報を書き込む。
	 * @param writer
	 * @param entries
	 * @throws IOException
	 */
	private void writeReceivers(CsvListWriter writer,
			ArrayList<BroadcastReceiverResult> entries) throws IOException {

		List<BroadcastReceiverResult> compareEntry;
		if (entries == null) {
			compareEntry = new ArrayList<BroadcastReceiverResult>();
		} else {
			compareEntry = entries;
		}

		int count;

		String title = getString(R.string.app_receiver);
		String classname = getString(R.string.app_receiver_classname);
		String permission = getString(R.string.app_receiver_permission);

		String a_classname = "";
		String a_permission = "";
		String b_classname = "";
		String b_permission = "";
		boolean match = false;

		// Receivers write three rows per entry: numbered label, class name with flag, then
		// permission.
		for (count = 0; (count < compareEntry.size() || count < MIN_ROWS); count++) {

			if (isCancelled()) {
				return;
			}

			BroadcastReceiverResult entry = count < compareEntry.size() ? compareEntry.get(count) : null;
			if (entry != null) {
				a_classname = entry.getApp1ClassName();
				a_permission = entry.getApp1Permission();
				b_classname = entry.getApp2ClassName();
				b_permission = entry.getApp2Permission();
				match = entry.hasDifference();
			} else {
				a_classname = "";
				a_permission = "";
				b_classname = "";
				b_permission = "";
				match = false;
			}

			writer.write(title + (count + 1), "");
			writer.write(classname, emptyIfNull(a_classname), emptyIfNull(b_classname),
					CsvUtil.booleanToInt(match));
			writer.write(permission, emptyIfNull(a_permission), emptyIfNull(b_permission));
		}
	}

	/**
	 * サービス情報を書き込みます。
	 * @param writer
	 * @param entries
	 * @throws IOException
	 */
	private void writeServices(CsvListWriter writer,
			ArrayList<ServiceResult> entries) throws IOException {

		List<ServiceResult> compareEntry;
		if (entries == null) {
			compareEntry = new ArrayList<ServiceResult>();
		} else {
			compareEntry = entries;
		}

		int count;

		String title = getString(R.string.app_service);
		String classname = getString(R.string.app_service_classname);
		String permission = getString(R.string.app_service_permission);
		String process = getString(R.string.app_service_process);

		String a_classname = "";
		String a_permission = "";
		String a_process = "";
		String b_classname = "";
		String b_permission = "";
		String b_process = "";
		boolean match = false;

		// Services write four rows per entry, ending with the process names of both apps.
		for (count = 0; (count < compareEntry.size() || count < MIN_ROWS); count++) {

			if (isCancelled()) {
				return;
			}

			ServiceResult entry = count < compareEntry.size() ? compareEntry.get(count) : null;
			if (entry != null) {
				a_classname = entry.getApp1ClassName();
				a_permission = entry.getApp1Permission();
				a_process = entry.getApp1Process();
				b_classname = entry.getApp2ClassName();
				b_permission = entry.getApp2Permission();
				b_process = entry.getApp2Process();
				match = entry.hasDifference();
			} else {
				a_classname = "";
				a_permission = "";
				a_process = "";
				b_classname = "";
				b_permission = "";
				b_process = "";
				match = false;
			}

			writer.write(title + (count + 1), "");
			writer.write(classname, emptyIfNull(a_classname), emptyIfNull(b_classname),
					CsvUtil.booleanToInt(match));
			writer.write(permission, emptyIfNull(a_permission), emptyIfNull(b_permission));
			writer.write(process, emptyIfNull(a_process), emptyIfNull(b_process));
		}
	}

	@Override
	protected ActionEvent getCancelResult() {
		// Event used for a cancelled export, supplied to the ProgressTask2 base.
		return ActionEvent.EXPORT_APP_COMPARISION_CSV_CANCELED;
	}

	@Override
	protected ActionEvent doInBackground(AppCompareResult... results) {
		// Any exception, checked or runtime, maps to the failed event; the succeeded event is
		// returned whenever exportCsv returns, including after cancellation.
		try {
			exportCsv(results);
		} catch (IOException e) {
			return ActionEvent.EXPORT_APP_COMPARISION_CSV_FAILED;
		} catch (Exception e) {
			return ActionEvent.EXPORT_APP_COMPARISION_CSV_FAILED;
		}
		return ActionEvent.EXPORT_APP_COMPARISION_CSV_SUCCEEDED;
	}

	/**
	 * リソースを文字列に変換する。
	 * @param id
	 * @return
	 */
	protected String getString(int id) {
		// Resolves resource text through the activity held by ProgressTask2, so labels follow the
		// device locale.
		return activity.getString(id);
	}

	@Override
	protected Drawable getIcon() {
		// No icon is supplied for the progress display.
		return null;
	}

	@Override
	protected int getMessageResId() {
		// Resource id of the message shown while the export runs.
		return R.string.csv_export_prog_msg;
	}


}
