package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * APN設定を取得します。
 * <p>1件のAPNは "_id=..." で始まり、各列を "列名=値" として ",\n" で区切った行で表します。
 * RecordSplitter は 4 行目 (mcc) と 5 行目 (mnc) で、FieldExtractor は name= と numeric= で
 * 値を読むため、列の並びは PROJECTION の順に固定です。</p>
 */
@TabInfo(category = Category.NETWORK)
public class ApnCollector {
    private static final String CARRIERS_URI = "content://telephony/carriers";
    private static final String PREFERRED_APN_URI = CARRIERS_URI + "/preferapn";
    private static final String[] PROJECTION = {
            "_id", "name", "numeric", "mcc", "mnc", "apn", "user", "server", "proxy", "port",
            "mmsproxy", "mmsport", "mmsc", "authtype", "type", "protocol", "roaming_protocol"
    };

    /**
     * 端末に登録されたAPNの一覧を取得します。
     * @param context context
     * @return APNごとのレコードを連結した文字列。読めない場合や0件の場合は "-"
     */
    @CollectInfo(id = 12007)
    public Object getApnList(Context context) {
        return readApns(context, Uri.parse(CARRIERS_URI));
    }

    /**
     * 接続先として選択されているAPNを取得します。
     * @param context context
     * @return APNのレコード。読めない場合や未選択の場合は "-"
     */
    @CollectInfo(id = 12008)
    public Object getConnectedApn(Context context) {
        return readApns(context, Uri.parse(PREFERRED_APN_URI));
    }

    // The provider needs a permission that only system apps hold on most releases; a refusal, a
    // missing provider or no rows all give "-".
    private Object readApns(Context context, Uri uri) {
        StringBuilder sb = new StringBuilder();
        Cursor cur = null;
        try {
            cur = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            while (cur != null && cur.moveToNext()) {
                // Every line, the last one of a record too, ends with ",\n", so each record
                // reads the same wherever it stands in the list.
                for (int i = 0; i < PROJECTION.length; i++) {
                    sb.append(PROJECTION[i]).append('=').append(cur.getString(i)).append(",\n");
                }
            }
        } catch (Exception e) {
            return "-";
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return sb.length() == 0 ? "-" : sb.toString();
    }
}
