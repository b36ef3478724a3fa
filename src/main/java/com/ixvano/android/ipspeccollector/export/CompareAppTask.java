/*
 * Compares an installed app with an app spec parsed from a CSV file, on a background thread, and
 * returns an ActionEvent naming the outcome. doInBackground passes its file array to
 * runComparison. runComparison parses the first file into the target AppInfo and loads the
 * installed package with the same package name as the source. On API 16 and later it also fills
 * extra notes and tags from the installed app. Matching version names stop the run with
 * SameVersionException. Otherwise the comparer's result is kept in compareResult and, once
 * runComparison returns, stored through CompareState.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ixvano.android.ipspeccollector.AppInfo;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.framework.compare.AppComponentComparer;
import com.ixvano.android.ipspeccollector.framework.compare.AppCompareResult;
import com.ixvano.android.ipspeccollector.framework.compare.CompareState;
import com.ixvano.android.ipspeccollector.framework.compare.SpecCsvParser;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.IOException;

public class CompareAppTask extends ProgressTask2<File> {
	private AppCompareResult compareResult;

	public CompareAppTask(Activity activity) {
		super(activity);
	}

	private void runComparison(File... params) throws IOException,
			NullPointerException, PackageManager.NameNotFoundException,
			SameVersionException, IndexOutOfBoundsException {
		// Only the first file is read. An empty array throws ArrayIndexOutOfBoundsException, a
		// subclass of IndexOutOfBoundsException, so doInBackground reports COMPARE_APP_FAILED.
		File specFile = params[0];
		SpecCsvParser parser = new SpecCsvParser(activity);

		AppInfo toApp = parser.parse(specFile);

		AppInfo fromApp = new AppInfo(activity).loadPackageInfo(toApp.packageName);

		// アプリ情報を表示している画面を指定して、情報を更新する
		if (Build.VERSION.SDK_INT >= 16) {
			fromApp.extraNotes = fromApp.getWidgetPaddingText(activity
					.getComponentName());
			fromApp.extraTags = fromApp.getRequestedPermissionsText();
		}

		// 同じバージョンの場合は比較できない
		if (fromApp.versionName.equals(toApp.versionName)) {
			// Only versionName strings are compared, so "1.2" against "1.2" stops here even if the
			// version codes differ. A null installed versionName raises NullPointerException
			// instead, reported as COMPARE_APP_FAILED.
			throw new SameVersionException();
		}

		// アプリ間で情報を比較する
		AppComponentComparer comparer = new AppComponentComparer(activity);

		compareResult = comparer.compare(fromApp, toApp);
		compareResult.setPackageName(toApp.packageName);
		compareResult.setAppName(toApp.appName);
		compareResult.setVersionCode(fromApp.versionName);
		compareResult.setVersionName(toApp.versionName);
	}

	@Override
	protected ActionEvent getCancelResult() {
		return ActionEvent.COMPARE_APP_CANCELED;
	}
	@Override
	protected ActionEvent doInBackground(File... files) {
		try {
			runComparison(files);
		} catch (IOException e) {
			return ActionEvent.COMPARE_APP_FAILED;
		}  catch (NullPointerException e) {
			return ActionEvent.COMPARE_APP_FAILED;
		}  catch (PackageManager.NameNotFoundException e) {
			// The NameNotFoundException declared by runComparison gets its own event. The other
			// failure types collapse into COMPARE_APP_FAILED.
			return ActionEvent.COMPARE_APP_FAILED_NOT_FOUND;
		}  catch (SameVersionException e) {
			return ActionEvent.COMPARE_APP_FAILED_SAME_VERSION;
		}  catch (IndexOutOfBoundsException e) {
			return ActionEvent.COMPARE_APP_FAILED;
		}

		// For non-UI thread. Do not invoke UI context.
		CompareState.setAppCompareResult(compareResult);

		// CompareState is written only on this success path, so a failed run leaves any earlier
		// stored result in place.
		return ActionEvent.COMPARE_APP_SUCCEEDED;
	}

	protected String loadString(int resId) {
		return activity.getString(resId);
	}
	@Override
	protected Drawable getIcon() {
		return null;
	}
	@Override
	protected int getMessageResId() {
		return R.string.appccomparison_prog_msg;
	}
}
