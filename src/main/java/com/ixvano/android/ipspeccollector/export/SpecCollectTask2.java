/*
 * Collects device spec values by reflection and saves them as one batch, reporting a progress step
 * as items are produced. findCollectorClasses scans the installed APK for classes annotated with
 * TabInfo, and the list is cached in collectorClasses, which getMax may fill before doInBackground
 * runs. Each CollectInfo method is run on a single worker thread with a five-second limit, then
 * turned into a SpecItem that is filled from the ApiInfoLoader map. A few ids are expanded into
 * one parent row plus numbered child rows. The items are saved through the repository, which is
 * closed in every case.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.ApiInfoLoader;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;
import com.ixvano.android.ipspeccollector.util.RecordSplitter;
import com.ixvano.android.ipspeccollector2.R;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SpecCollectTask2 extends ProgressTask<String> {
	private static final int COLLECT_TIMEOUT_SECONDS = 5;

	/**
	 * Shared by prepare across the whole run and never reset, so it counts every progress step
	 * this task instance publishes.
	 */
	private int progress = 0;
	/**
	 * A null or empty list means the scan has not yet found any classes, so both getMax and
	 * doInBackground will scan again.
	 */
	private List<Class<?>> collectorClasses;
	/** One-argument collectors receive this: the activity (an Activity and TtsProvider). */
	final Activity argument;

	public SpecCollectTask2(final Activity activity) {
		super(activity);
		argument = activity;
	}

	/**
	 * Copies four fields onto the item from the first record stored under its id. The record must
	 * have at least five ",,"-separated fields: "x,,A,,B,,C,,D" sets className=A, methodName=B,
	 * fieldName=C, argument=D, and the first field is ignored. A missing id or a shorter record
	 * throws, and doInBackground reports that as a failed run.
	 */
	public static SpecItem applyFieldsFromMap(
		final SpecItem item,
		final Map<Long, List<String>> infomap) {
		final List<String> infoList = infomap.get(item.id);
		final String infoStr = infoList.get(0);
		final String[] info = infoStr.split(",,");

		item.className = info[1];
		item.methodName = info[2];
		item.fieldName = info[3];
		item.argument = info[4];
		return item;

	}

	private void ensureCollectorClasses() {
		if (hasCollectorClasses()) {
			return;
		}
		try {
			// An IOException leaves the list as it was, so getMax then counts zero collector
			// methods and doInBackground scans again on its own.
			collectorClasses = findCollectorClasses(activity);
		} catch (IOException e) {
		}
	}

	private boolean hasCollectorClasses() {
		return collectorClasses != null && collectorClasses.size() > 0;
	}

	@Override
	protected ActionEvent doInBackground(final String... params) {

		// With one worker, collectors run one after another, and each get() below can be bounded
		// by COLLECT_TIMEOUT_SECONDS.
		final ExecutorService executor = Executors.newFixedThreadPool(1);
		SpecResultRepository repository = null;
		try {
			repository = SpecResultRepositoryProvider.getInstance(activity);

			// Skips the APK scan when getMax has already filled the list.
			if (!hasCollectorClasses()) {
				collectorClasses = findCollectorClasses(activity);
			}

			final Map<Long, List<String>> infomap = ApiInfoLoader.loadApiInfo(activity);
			final List<SpecItem> specs = new ArrayList<>();
			for (final Class<?> klass : collectorClasses) {
				// Cancellation is checked before each class and before each method; the inner
				// break only leaves the method loop, so the outer check here ends the run.
				if (isCancelled()) {
					break;
				}

				// Needs an accessible no-argument constructor; if it fails, the exception reaches
				// the outer catch and the whole run reports failure.
				final Object instance = klass.newInstance();
				// getMethods returns public methods, including inherited ones, so an inherited
				// annotated method is collected as well.
				final Method[] methods = klass.getMethods();
				for (final Method method : methods) {
					if (!method.isAnnotationPresent(CollectInfo.class)) {
						continue;
					}
					if (isCancelled()) {
						break;
					}

					final ReflectiveValueCallable callable = new ReflectiveValueCallable(this, method, instance);

					final FutureTask<?> future = new FutureTask<>(callable);
					executor.execute(future);

					String value;
					try {
						// The result is cast to String. A timeout becomes "N/A", while an
						// exception thrown by the collector surfaces as an ExecutionException and
						// fails the run.
						value = (String) future.get(COLLECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
					} catch (TimeoutException e) {
						// Passing true interrupts the worker thread if the collector is still
						// running.
						future.cancel(true);
						value = "N/A";
					}

					final TabInfo tabInfo = klass.getAnnotation(TabInfo.class);
					final CollectInfo info = method.getAnnotation(CollectInfo.class);
					final Category category = tabInfo.category();

					SpecItem spec = new SpecItem();
					spec.id = info.id();
					spec.idxTab = category.getTab().ordinal();
					spec.idxCategory = category.ordinal();
					spec.result = value.toString();
					spec.replaceFlg = info.replace();

					// This step must come before the id checks below, because the split rows copy
					// className, methodName, fieldName and argument from this item.
					spec = applyFieldsFromMap(spec, infomap);

					// The parent row is stored without a progress step; each line from splitLines
					// becomes a child row. For example, three lines give lineNum and subId 1, 2,
					// 3, and each child's favourite state is looked up by (id, lineNum).
					if (spec.id == 11003L) {
						specs.add(spec);
						int lineNum = 1;
						final String[] splitedCSValue = RecordSplitter.splitLines(spec, activity);
						for (final String csup : splitedCSValue) {
							final SpecItem splitsup = new SpecItem(
								spec.id,
								spec.idxTab,
								spec.idxCategory,
								spec.sortOrder,
								spec.specNameId,
								spec.categoryNameId,
								spec.parentName,
								spec.itemName,
								csup,
								repository.isFavorite((int) spec.id, lineNum),
								lineNum,
								2,
								spec.className,
								spec.methodName,
								spec.fieldName,
								spec.argument);
							// subId repeats the line number already passed to the constructor. The
							// post-increment then moves on to the next line.
							splitsup.subId = lineNum++;
							specs.add(splitsup);
							prepare();
						}
					} else if (spec.id == 11004L) {
						specs.add(spec);
						int lineNum = 1;
						final String[] splitedCSValue = RecordSplitter.splitSortedLines(spec, activity);
						for (final String csup : splitedCSValue) {
							final SpecItem splitsup = new SpecItem(
								spec.id,
								spec.idxTab,
								spec.idxCategory,
								spec.sortOrder,
								spec.specNameId,
								spec.categoryNameId,
								spec.parentName,
								spec.itemName,
								csup,
								repository.isFavorite((int) spec.id, lineNum),
								lineNum,
								3,
								spec.className,
								spec.methodName,
								spec.fieldName,
								spec.argument);
							// The row is added before subId is set, which is harmless because the
							// list holds the same object.
							specs.add(splitsup);
							splitsup.subId = lineNum++;
							prepare();
						}
					} else if (spec.id == 12007L) {
						specs.add(spec);
						int bandCode = 4;
						int lineNum = 1;
						final String[] splitedCSValue = RecordSplitter.splitIdEntries(spec, activity);

						// the split entries end at the first null element
						while (splitedCSValue[lineNum-1] != null) {
							final SpecItem splitsup = new SpecItem(
								spec.id,
								spec.idxTab,
								spec.idxCategory,
								spec.sortOrder,
								spec.specNameId,
								spec.categoryNameId,
								spec.parentName,
								spec.itemName,
								splitedCSValue[lineNum-1],
								repository.isFavorite((int) spec.id, lineNum),
								lineNum,
								RecordSplitter.advanceBandCode(splitedCSValue[lineNum-1], bandCode),
								spec.className,
								spec.methodName,
								spec.fieldName,
								spec.argument);
							specs.add(splitsup);
							splitsup.subId = lineNum++;
							// After the post-increment, lineNum-2 is the index of the row just
							// added. For example, lineNum goes from 1 to 2, so index 0 is read,
							// and the code carried to the next entry is advanced from that row's
							// entry.
							bandCode = RecordSplitter.advanceBandCode(
								splitedCSValue[lineNum - 2],
								bandCode);
							prepare();
						}
					} else if (spec.id == 12008L) {
						// The stored row is the value returned by copyRecord, not spec itself.
						final SpecItem shallowCopyItem = RecordSplitter.copyRecord(spec);
						specs.add(shallowCopyItem);
						prepare();
					} else if (spec.id == 13058L) {
						// The parent row stored is the result of stripSeparators, while
						// splitRecords still receives the original spec, and each child value is
						// trimmed.
						specs.add(RecordSplitter.stripSeparators(spec));
						final String[] splitedCSValue = RecordSplitter.splitRecords(spec, activity);
						int lineNum = 1;
						for (final String csup : splitedCSValue) {
							final SpecItem splitsup = new SpecItem(
								spec.id,
								spec.idxTab,
								spec.idxCategory,
								spec.sortOrder,
								spec.specNameId,
								spec.categoryNameId,
								spec.parentName,
								spec.itemName,
								csup.trim(),
								repository.isFavorite((int) spec.id, lineNum),
								lineNum,
								23,
								spec.className,
								spec.methodName,
								spec.fieldName,
								spec.argument);
							splitsup.subId = lineNum++;
							specs.add(splitsup);
							prepare();
						}
					} else {
						specs.add(spec);
						prepare();

					}

				}

			}

			// A cancelled run skips saveAll, so nothing from a partial collection is stored.
			if (isCancelled()) {
				return ActionEvent.EXECUTE_SPEC_COLLECT_SUCCEEDED;
			}
			// All items are written in this one call, after every collector has run.
			repository.saveAll(specs);
			return ActionEvent.EXECUTE_SPEC_COLLECT_SUCCEEDED;

		} catch (final Exception e) {
			return ActionEvent.EXECUTE_SPEC_COLLECT_FAILED;
		} finally {
			executor.shutdown();
			try {
				// Gives a still-running collector up to five seconds to finish before interrupting
				// it.
				if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
					executor.shutdownNow();
				}
			} catch (final InterruptedException e) {
				executor.shutdownNow();
			}
			// repository stays null when getInstance threw, so there is nothing to close.
			if (repository != null) {
				try {
					repository.close();
				} catch (final Exception e) {
					// nothing more to do when closing fails
				}
			}
		}
	}
	@Override
	protected ActionEvent getCancelResult() {
		return ActionEvent.EXECUTE_SPEC_COLLECT_CANCELED;
	}

	@Override
	protected int getMax() {

		// The progress maximum adds four counts read from preferences to the number of annotated
		// collector methods.
		final int apnCount = PrefsUtil.getIntPref(
				activity,
				"com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
				"apnCount");

		final int cipherSuiteCount = PrefsUtil.getIntPref(
				activity,
				"com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
				"cipherSuiteCount");

		final int rootCertificateCount = PrefsUtil.getIntPref(
				activity,
				"com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
				"rootCertificateCount");

		final int eglConfigCount = PrefsUtil.getIntPref(
				activity,
				"com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
				"eglConfigCount");
		if (!hasCollectorClasses()) {
			ensureCollectorClasses();
		}
		// Returns 0 when the scan found no classes, so the maximum is then only the sum of the
		// four stored counts.
		final int collectorCount = countAnnotatedMethods();

		return apnCount +
				cipherSuiteCount +
				rootCertificateCount +
				eglConfigCount +
				collectorCount;
	}

	@Override
	protected int getMessageId() {
		return R.string.collect_prog_msg;
	}

	@Override
	protected void prepare() {
		// The count rises before it is published, so the first published value is 1.
		progress++;
		publishProgress(progress);
	}

	int countAnnotatedMethods() {
		int count = 0;
		if (!hasCollectorClasses()) {

			return count;
		}
		for (final Class<?> klass : collectorClasses) {
			final Method[] methods = klass.getMethods();
			for (final Method method : methods) {
				if (method.isAnnotationPresent(CollectInfo.class)) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Loads every class under "com.ixvano." in the installed APK and keeps those annotated with
	 * TabInfo.
	 */
	List<Class<?>> findCollectorClasses(final Context ctx) throws IOException {
		final ApplicationInfo info = ctx.getApplicationInfo();
		final String apkPath = info.sourceDir;
		final DexFile dexFile = new DexFile(new File(apkPath));
		final Enumeration<String> classNames = dexFile.entries();
		final List<Class<?>> classList = new ArrayList<Class<?>>();
		try {
			while (classNames != null && classNames.hasMoreElements()) {
				final String className = classNames.nextElement();
				if (!className.startsWith("com.ixvano.")) {
					continue;
				}
				try {
					// Class.forName initialises the class, running its static initialisers. Any
					// Throwable from loading or initialising only drops that class.
					final Class<?> foundClass = Class.forName(className);
					if (foundClass.isAnnotationPresent(TabInfo.class)) {
						classList.add(foundClass);
					}
				} catch (Throwable t) {
					// classes that cannot be loaded are skipped
				}
			}
		} finally {
			// Closed even when iteration throws, so the APK file handle is released.
			dexFile.close();
		}
		return classList;
	}

}
