/*
 * Compares a spec CSV file with the results stored in the repository and puts the outcome and the
 * file's header values into CompareState. doInBackground delegates to compareSpecFiles. It reads
 * params[0] as CSV, checks whether the installed app version is lower than the version recorded in
 * the file, and then compares either the favourites or the top-level rows, depending on the name
 * of params[1]. Any of the five exception types listed on compareSpecFiles is turned into a failed
 * result.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.framework.compare.CompareState;
import com.ixvano.android.ipspeccollector.framework.compare.SpecComparator;
import com.ixvano.android.ipspeccollector.framework.compare.SpecCsvReader;
import com.ixvano.android.ipspeccollector.framework.compare.SpecResultForCompare;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpecCompareTask extends ProgressTask2<File> {
	private ArrayList<SpecResultForCompare> comparedResults;
	private String deviceModel;
	private String deviceBrand;
	private String appVersion;
	private boolean olderVersion;

	public SpecCompareTask(final Activity activity) {
		super(activity);
	}

	/**
	 * Equal strings are never lower. Otherwise the comparison starts at the first dot-separated
	 * component: "1.2.3" against "1.3.0" returns true at 2 < 3. A non-numeric component, or a file
	 * version with fewer components, throws, and that counts as a failed compare.
	 */
	private boolean isVersionLower(
			final String installedPackageVersion,
			final String csvpVersion) {
		if (installedPackageVersion.equals(csvpVersion)) {
			return false;
		}
		final String[] aryinstalledPackageVersion = installedPackageVersion.split("\\.");
		final String[] arycsvpVersion = csvpVersion.split("\\.");
		// The loop follows the installed version's length, so a shorter installed version with an
		// equal prefix is not lower: "1.2" against "1.2.5" returns false.
		for (int i = 0; i < aryinstalledPackageVersion.length; i++) {
			if (Integer.parseInt(aryinstalledPackageVersion[i]) < Integer.parseInt(arycsvpVersion[i])) {
				return true;
			} else if (Integer.parseInt(aryinstalledPackageVersion[i]) > Integer.parseInt(arycsvpVersion[i])) {
				return false;
			}
		}
		return false;
	}

	private void compareSpecFiles(final File... params) throws IOException, NullPointerException,
			PackageManager.NameNotFoundException, NumberFormatException, IndexOutOfBoundsException {
		// Needs at least two files; with fewer, indexing throws and the compare fails. params[1]
		// is only used for its name.
		final String maxFileName = params[1].getName();
		final SpecCsvReader reader = new SpecCsvReader(activity);
		final List<SpecItem> maxspecList = reader.readCsv(params[0]);
		// The reader's header values are available only after readCsv has run, so these reads must
		// follow it.
		deviceModel = reader.getSubtitle();
		deviceBrand = reader.getUnit();
		appVersion = reader.getTitle();

		final PackageManager pm = activity.getPackageManager();
		final String packageName = activity.getPackageName();
		// A NameNotFoundException here turns into COMPARE_SPEC_FAILED.
		final PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
		String  installedPackageVersion = info.versionName;
		olderVersion = isVersionLower(installedPackageVersion, appVersion);

		final SpecComparator comparator = new SpecComparator(activity);
		final SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(activity);
		// Only the exact name "favorite_term_info" selects the grouped comparison against
		// favourites. Any other name compares the top-level rows.
		if (maxFileName.equals("favorite_term_info")) {
			comparedResults = comparator.compareSpecsWithGroups(repository.getFavorites(), maxspecList);
		} else {
			comparedResults = comparator.compareSpecs(repository.getTopLevel(), maxspecList);
		}
		CompareState.setSpecResults(comparedResults);
		// Values are handed on under the setter names shown: the title goes to setPackageName, the
		// subtitle to setSpecName, the unit to setAppName, and the lower-version flag to
		// setCompareDone.
		CompareState.setPackageName(appVersion);
		CompareState.setSpecName(deviceModel);
		CompareState.setAppName(deviceBrand);
		CompareState.setCompareDone(olderVersion);

	}

	@Override
	protected ActionEvent getCancelResult() {
		return ActionEvent.COMPARE_SPEC_CANCELED;
	}

	@Override
	protected ActionEvent doInBackground(final File... params) {
		// Only the five caught exception types map to COMPARE_SPEC_FAILED; any other exception
		// propagates out of this method.
		try {
			compareSpecFiles(params);
			return ActionEvent.COMPARE_SPEC_SUCCEEDED;
		} catch (IOException e) {
			return ActionEvent.COMPARE_SPEC_FAILED;
		} catch (NullPointerException e) {
			return ActionEvent.COMPARE_SPEC_FAILED;
		} catch (PackageManager.NameNotFoundException e) {
			return ActionEvent.COMPARE_SPEC_FAILED;
		} catch (NumberFormatException e) {
			return ActionEvent.COMPARE_SPEC_FAILED;
		} catch (IndexOutOfBoundsException e) {
			return ActionEvent.COMPARE_SPEC_FAILED;
		}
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
