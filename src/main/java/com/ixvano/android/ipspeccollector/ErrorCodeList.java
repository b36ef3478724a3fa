/*
 * Fixed list of integer report codes grouped as errors, filled in the constructor.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

/**
 * ERROR_CODEリスト
 */
@SuppressWarnings("serial")
class ErrorCodeList extends ArrayList<Integer> {

	/**
	 * Each new instance is built with the same codes. Membership checks compare boxed Integer
	 * values, so contains(16002) matches.
	 */
	ErrorCodeList() {
		super();
		add(16002); //REPORT_CODE_ERROR_NFC_NFC_INACTIVE
		add(16008); //REPORT_CODE_ERROR_NFC_NFC_A_INACTIVE
		add(16014); //REPORT_CODE_ERROR_NFC_NFC_B_INACTIVE
		add(16020); //REPORT_CODE_ERROR_NFC_NFC_F_INACTIVE
		add(16031); //REPORT_CODE_ERROR_NFC_NFC_V_INACTIVE
		add(16026); //REPORT_CODE_ERROR_NFC_RF_DISABLE_NO_ENABLED
		add(17991); //REPORT_CODE_ERROR_VULKAN_NO_EXIST_PHYSICAL
		add(19999); //REPORT_CODE_ERROR_SENSOR_INSTANCE_IS_NULL
		add(19257); //REPORT_CODE_ERR_SENSOR_SIC_SELF_REST_ERROR
		add(19277); //REPORT_CODE_ERR_SENSOR_AIE_SELF_REST_ERROR
		add(20593); //REPORT_CODE_REGISTRATION_ERROR2 
	}
}
