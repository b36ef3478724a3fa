/*
 * Fixed list of integer report codes grouped as warnings, filled in the constructor.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

/**
 * WARNING_CODEリスト
 */
@SuppressWarnings("serial")
class WarningCodeList extends ArrayList<Integer> {
	/**
	 * Holds ten codes in insertion order: eight Bluetooth and two telephony entries, going by
	 * their inline names. Lookups compare boxed Integer values.
	 */
	WarningCodeList() {
		super();
		add(7007); //REPORT_CODE_WARN_BT_INIT_ERR
		add(7008); //REPORT_CODE_WARN_BT_NO_SUPPORT_MODULE
		add(7009); //REPORT_CODE_WARN_BT_DEVICE_TIMEOUT
		add(7010); //REPORT_CODE_WARN_BT_LE_NO_SUPPORT_DEVICE
		add(7011); //REPORT_CODE_WARN_BT_BR_NO_SUPPORT_DEVICE
		add(7013); //REPORT_CODE_WARN_BT_PROVIDER_TIMEOUT
		add(7014); //REPORT_CODE_WARN_BT_HID_PROFILE_ON_CLICK_ERR
		add(7017); //REPORT_CODE_WARN_BT_BT_MODULE_OFF
		add(15002); //REPORT_CODE_WARN_TELEPHONY_MANAGER_SIM_STATE_ABSENT
		add(15006); //REPORT_CODE_WARN_TELEPHONY_MANAGER_NO_E_MAIL_ADDRESS
	}
}
