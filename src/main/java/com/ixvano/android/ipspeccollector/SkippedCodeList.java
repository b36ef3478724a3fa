/*
 * Fixed list of integer report codes grouped as skipped, filled in the constructor.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

/**
 * SKIPPED_CODEリスト
 */
@SuppressWarnings("serial")
class SkippedCodeList extends ArrayList<Integer> {
	/**
	 * Holds ten codes in insertion order, covering NFC, Vulkan, sensor and registration entries by
	 * their inline names. Each instance is built fresh.
	 */
	SkippedCodeList() {
		super();
		add(16006); //REPORT_CODE_WARN_NFC_NOT_SUPPORT_NFC_A
		add(16012); //REPORT_CODE_WARN_NFC_NOT_SUPPORT_NFC_B
		add(16018); //REPORT_CODE_WARN_NFC_NOT_SUPPORT_NFC_F
		add(16024); //REPORT_CODE_WARN_NFC_NOT_SUPPORT_NFC_V
		add(16033); //REPORT_CODE_WARN_NFC_RF_DISABLE_NO_ENABLED

		add(17993); //REPORT_CODE_WARN_VULKAN_VIEW_CREATING_TIME_OVER
		add(19073); //REPORT_CODE_WARN_SENSOR_NO_WAKEUP_DEVICE
		add(19259); //REPORT_CODE_ERR_SENSOR_SIC_NOT_SUPPORTED_MODULE
		add(19279); //REPORT_CODE_ERR_SENSOR_AIE_NO_DATA_SAMPLE
		add(20595); //REPORT_CODE_REGISTRATION_ERROR2
	}
}
