/*
 * Background task that resets stored spec results, counts four device categories and saves the
 * counts as integer preferences. The categories are APN entries, supported TLS cipher suites, root
 * CA certificates and EGL configs. On a run where the refresh flag is unset, it also resets
 * favorites and sets the flag, so later runs reset only the results. Each counter turns a failure
 * into 0 instead of throwing, so one unreadable source does not stop the others. Root certificates
 * come from the AndroidCAStore keystore on API 14 and later, and from a BKS file on older systems.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import com.ixvano.android.ipspeccollector.EglConfigSurfaceView;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class SpecCollectTask extends ProgressTask2<Void> {
	private static final String CACERT_PATH = "/system/etc/security/cacerts.bks";
	private static final String CARRIERS_URI = "content://telephony/carriers";

	public SpecCollectTask(Activity activity) {
		super(activity);
	}

	@Override
	protected ActionEvent doInBackground(Void... params) {
		// A task cancelled before its work starts returns null, so nothing is reset, counted or
		// dispatched.
		if (isCancelled()) {
			return null;
		}

		SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(activity);
		// Results are reset before counting, so stored data never mixes old and new runs.
		repository.resetAll();
		if (!PrefsUtil.isRefreshDone(activity)) {
			repository.resetFavorites();
			PrefsUtil.setRefreshDone(activity, true);
		}

		Map<String, Integer> prefsMap = new HashMap<String, Integer>();
		prefsMap.put("apnCount", countApns());
		prefsMap.put("cipherSuiteCount", countCipherSuites());
		prefsMap.put("rootCertificateCount", countRootCertificates());
		prefsMap.put("eglConfigCount", countEglConfigs());
		// The preference file name is passed as a literal string, and the four keys above are
		// written together.
		PrefsUtil.putIntPrefs(activity,
				"com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", prefsMap);

		return ActionEvent.EXECUTE_CATEGORY_COUNT_COMPLETE_FOR_SPEC_COLLECT;
	}
	@Override
	protected Drawable getIcon() {
		return activity.getResources()
				.getDrawable(R.drawable.icd_app_spec);
	}

	@Override
	protected int getMessageResId() {
		return R.string.category_count_dialog_message;
	}
	@Override
	protected ActionEvent getCancelResult() {
		return ActionEvent.EXECUTE_SPEC_COLLECT_CANCELED;
	}

	int countApns() {
		ContentResolver cr = activity.getContentResolver();
		Uri uri = Uri.parse(CARRIERS_URI);
		int count = 0;
		Cursor cur = null;
		try {
			// Any exception from the carriers query is swallowed and leaves count at 0. The
			// finally block closes the cursor whenever one was returned.
			cur = cr.query(uri, null, null, null, null);
			if (cur != null) {
				count = cur.getCount();
			} else {
				count = 0;
			}
		} catch (Exception e) {
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return count;
	}

	int countCipherSuites() {
		SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
		// Counts the suites the default factory supports, not only the enabled ones.
		String[] suites = factory.getSupportedCipherSuites();
		if (suites == null) {
			return 0;
		}

		return suites.length;
	}

	int countEglConfigs() {
		// Returns the static configCount as it stands when the task runs; nothing is measured
		// here.
		return EglConfigSurfaceView.configCount;
	}

	int countRootCertificates() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return countAndroidCaCerts();
		}
		return countBksCerts();
	}

	int countAndroidCaCerts() {
		int count = 0;
		try {
			KeyStore ks = KeyStore.getInstance("AndroidCAStore");
			// Loading with a null stream and password fills the store from the device's CA
			// certificates. Any exception from getInstance, load or size leaves 0.
			ks.load(null, null);
			count = ks.size();
		} catch (Exception e) {
		}

		return count;
	}

	int countBksCerts() {
		int count = 0;
		FileInputStream input = null;

		try {
			input = new FileInputStream(CACERT_PATH);
			KeyStore ks = KeyStore.getInstance("bks");
			// The BKS file is opened with a fixed password. A missing file or bad format ends in
			// IOException or GeneralSecurityException and returns 0.
			ks.load(input, "changeit".toCharArray());
			count = ks.size();
		} catch (IOException e) {
		} catch (GeneralSecurityException e) {
		} finally {
			if (input != null) {
				try {
					// Close errors are ignored because count is already set by this point.
					input.close();
				} catch (IOException e) {
				}
			}
		}

		return count;
	}
}
