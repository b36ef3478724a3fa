/*
 * Fixed list of integer report codes grouped as ignored, filled in the constructor.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

/**
 * IGNORED_CODEリスト
 */
@SuppressWarnings("serial")
class IgnoredCodeList extends ArrayList<Integer> {
	/**
	 * Holds nine codes in insertion order: six NFC codes and three sensor codes, going by their
	 * inline names. Each new instance gets its own mutable list.
	 */
	IgnoredCodeList() {
		super();
		add(16003); //REPORT_CODE_ERROR_NFC_NFC_ACTIVE
		add(16009); //REPORT_CODE_ERROR_NFC_NFC_A_ACTIVE
		add(16015); //REPORT_CODE_ERROR_NFC_NFC_B_ACTIVE
		add(16021); //REPORT_CODE_ERROR_NFC_NFC_F_ACTIVE
		add(16034); //REPORT_CODE_ERROR_NFC_NFC_V_ACTIVE
		add(16027); //REPORT_CODE_ERROR_NFC_RF_ENABLE_NO_DISABLED

		add(19071); //REPORT_CODE_WARN_SENSOR_STEP_COUNTER_NOT_SUPPORTED
		add(19260); //REPORT_CODE_ERR_SENSOR_SIC_NOT_READY_WOULD_TIMEOUT
		add(19280); //REPORT_CODE_ERR_SENSOR_AIE_NOT_READY_WOULD_TIMEOUT
	}
}
