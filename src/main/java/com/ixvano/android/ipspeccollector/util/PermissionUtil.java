/*
 * Converts permission protection levels, permission grant flags and service process flags between
 * Android's integer constants and localized labels from string resources, and compares strings
 * with null and empty treated as equal. parseProtectionLevel and getProtectionLevelName look up
 * the same resource strings in opposite directions, as do parseServiceProcessFlags and
 * getServiceProcessText, so changing a label affects both directions. Flag values are recognized
 * or produced only from API 16 on.
 */
package com.ixvano.android.ipspeccollector.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.ixvano.android.ipspeccollector2.R;

public class PermissionUtil
{	
	private static final String SEPARATOR = ",";

	private PermissionUtil() {}

	/**
	 * 保護レベル名から保護レベルID取得
	 */
	public static int parseProtectionLevel(Context context, String protectionLevelName)
	{
		// A null or unrecognized label gives -1, which getProtectionLevelName maps back to null.
		if (protectionLevelName == null) {
			return -1;
		}
		
		if (protectionLevelName.equals(context.getString(R.string.protection_level_dangerous))) {
			return PermissionInfo.PROTECTION_DANGEROUS;
		}
		if (protectionLevelName.equals(context.getString(R.string.protection_level_normal))) {
			return PermissionInfo.PROTECTION_NORMAL;
		}
		if (protectionLevelName.equals(context.getString(R.string.protection_level_signature))) {
			return PermissionInfo.PROTECTION_SIGNATURE;
		}
		if (protectionLevelName.equals(context.getString(R.string.protection_level_signatureOrSystem))) {
			return PermissionInfo.PROTECTION_SIGNATURE_OR_SYSTEM;
		}
		
		// The development and system labels parse only from API 16, and they return the bare flag
		// constant without a base level.
		if (android.os.Build.VERSION.SDK_INT >= 16) {
			if (protectionLevelName.equals(context.getString(R.string.protection_level_development))) {
				return PermissionInfo.PROTECTION_FLAG_DEVELOPMENT;
			} else if((protectionLevelName.equals(context.getString(R.string.protection_level_system)))) {
				return PermissionInfo.PROTECTION_FLAG_SYSTEM;
			}
		}
		
		return -1;
	}

	/**
	 * 保護レベルID取得から保護レベル名
	 */
	@TargetApi(16) 
	public static String getProtectionLevelName(Context context, int protectionLevel)
	{
		int rId = -1;
		
		// Negative levels return null without any resource lookup.
		if (protectionLevel < 0) {
			return null;
		}
		
		if (Build.VERSION.SDK_INT >= 16) {
			// Bits above the low four are flag bits. Development is tested before system, so a
			// level carrying both gets the development label. If neither flag is set, the whole
			// value, flag bits included, goes to the switch, so only a bare base level finds a
			// label there.
			if ((protectionLevel & 0xfff0) != 0) {
				if ((protectionLevel & PermissionInfo.PROTECTION_FLAG_DEVELOPMENT) != 0) {
					rId = R.string.protection_level_development;
					return context.getString(rId);
				} else if ((protectionLevel & PermissionInfo.PROTECTION_FLAG_SYSTEM) != 0) {
					rId = R.string.protection_level_system;
					return context.getString(rId);
				}
			}
		}

		switch (protectionLevel) {
		case PermissionInfo.PROTECTION_NORMAL : {
			rId = R.string.protection_level_normal;
			break;
		}
		case PermissionInfo.PROTECTION_SIGNATURE : {
			rId = R.string.protection_level_signature;
			break;
		}
		case PermissionInfo.PROTECTION_DANGEROUS : {
			rId = R.string.protection_level_dangerous;
			break;
		}
		case PermissionInfo.PROTECTION_SIGNATURE_OR_SYSTEM : {
			rId = R.string.protection_level_signatureOrSystem;
			break;
		}
		}

		if (rId == -1) {
			return null;
		} else {
			return context.getString(rId);
		}
	}

	/**
	 * 空とnullを等価と判定して比較する
	 */
	public static boolean equalsIgnoreEmpty(String lhs, String rhs)
	{
		// Null and "" equal each other, so ("", null) is true, while ("a", null) and (null, "a")
		// are false.
		if (lhs == null) {
			if (rhs == null) {
				return true;
			} else if (rhs.equals("")) {
				return true;
			}
		} else if (lhs.equals("")) {
			if (rhs == null) {
				return true;
			} else if (rhs.equals("")) {
				return true;
			}
		}
		
		return lhs != null && lhs.equals(rhs);
	}
	
	/*
	 * サービスフラグを解析
	 */
	public static int parseServiceProcessFlags(Context context, String processString)
	{
		if ((android.os.Build.VERSION.SDK_INT < 16)) {
			return 0;
		}
		
		if (processString == null) {
			return 0;
		}
		
		int flag = 0;

		// Labels are matched as substrings, so a string holding both labels yields 3. The values 1
		// and 2 are the ServiceInfo stop-with-task and isolated-process bits that
		// getServiceProcessText tests.
		if (processString.contains(context.getString(R.string.service_process_stop_with_task))) {
			flag += 1;
		}
		
		if (processString.contains(context.getString(R.string.service_process_isolated_process))) {
			flag += 2;
		}
		
		return flag;
	}
	
	/*
	 * 許可フラグを取得
	 */
	@TargetApi(16)
	public static String getPermissionFlagsText(Context context, int flags)
	{
		StringBuilder string = new StringBuilder();
		
		if (Build.VERSION.SDK_INT < 16) {
			string.append(context.getString(R.string.permission_flag_none));
		} else {
			string.append((flags & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 ? context.getString(R.string.permission_flag_granted) : context.getString(R.string.permission_flag_none));
			
			// The separator is removed again on the next line, leaving only the single granted or
			// none label.
			string.append(SEPARATOR);
			string.deleteCharAt(string.length() - 1);
		}
		
		return string.toString();
	}
	
	/**
	 * サービスフラグから識別子文字列を取得
	 */
	@TargetApi(16)
	public static String getServiceProcessText(Context context, int serviceProcessFlags)
	{
		if (android.os.Build.VERSION.SDK_INT < 16) {
			return context.getString(R.string.service_process_none);
		}
		
		StringBuilder string = new StringBuilder("");
		
		// Each set flag adds its label and a space, and the final trim drops the trailing space.
		// With neither flag set, the none label is returned.
		if ((serviceProcessFlags & ServiceInfo.FLAG_STOP_WITH_TASK) != 0) {
			string.append(context.getString(R.string.service_process_stop_with_task) + " ");
		}
		if ((serviceProcessFlags & ServiceInfo.FLAG_ISOLATED_PROCESS) != 0) {
			string.append(context.getString(R.string.service_process_isolated_process) + " ");
		}
		
		if (string.toString().equals("")) {
			string.append(context.getString(R.string.service_process_none) + " ");
		}
		
		return string.toString().trim();
	}

}
