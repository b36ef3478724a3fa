/*
 * Reports TLS and certificate properties of the device as strings or Booleans. CA issuer names
 * come from the AndroidCAStore keystore on API 14 and later, and from a BKS file on disk
 * otherwise. Both paths build [key, issuer DN] pairs, sort them with a comparator and join only
 * the DN halves through joinCertNames. The two RSA queries call isAndroidKeyStoreAvailable first
 * and return "-" when that provider type is absent. Cipher suites and protocols come from the
 * default SSLSocketFactory, sorted and joined with LIST_SEPARATOR.
 */
package com.ixvano.android.ipspeccollector.device;

import android.os.Build;
import android.security.KeyChain;
import android.text.TextUtils;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.util.FieldExtractor;
import com.ixvano.android.ipspeccollector.util.IoUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

@TabInfo(category = Category.SSL)
public class SslInfo {
    /**
     * Separator for every joined list in this class: a comma plus newline between entries, with
     * none after the last one.
     */
    private static final String LIST_SEPARATOR = ",\n";
    private static final String RSA_ALGORITHM = "RSA";

    @CollectInfo(id = 11004)
    public Object getSslCertificateNames() throws Exception {
        // From API 14 the platform CA store is read through AndroidCAStore, so the file path below
        // runs only on older releases.
        if (Build.VERSION.SDK_INT >= 14) {
            return getAndroidCaNames();
        }
        FileInputStream inputStream = null;
        try {
            // Older-release path: opens the BKS file with the fixed password array. Any failure to
            // open or load propagates, since the method declares throws Exception.
            KeyStore keyStore = KeyStore.getInstance("bks");
            char[] charArray = "changeit".toCharArray();
            inputStream = new FileInputStream("/system/etc/security/cacerts.bks");
            keyStore.load(inputStream, charArray);
            Enumeration<String> aliases = keyStore.aliases();
            List<String[]> arrayList = new ArrayList<>();
            // Counter for substitute sort keys. When FieldExtractor.extractCn returns null, the
            // entry gets "||1", "||2" and so on in encounter order. Because these are strings,
            // "||10" sorts before "||2", and all of them sort after names that begin with a letter
            // or digit.
            int i = 1;
            while (aliases.hasMoreElements()) {
                X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(aliases.nextElement());
                String[] entry = new String[2];
                String commonName = FieldExtractor.extractCn(x509Certificate.getIssuerDN().getName().toString());
                if (commonName == null) {
                    commonName = "||" + i;
                    i++;
                }
                entry[0] = commonName;
                // The stored text is the issuer DN, so the output lists issuers, and two
                // certificates from one issuer appear twice.
                entry[1] = x509Certificate.getIssuerDN().getName().toString();
                arrayList.add(entry);
            }
            // IssuerNameComparator orders by key and uses the full DN to break ties. For example,
            // two entries keyed "A" with DNs "CN=A,O=Y" and "CN=A,O=X" come out with the O=X one
            // first.
            Collections.sort(arrayList, new IssuerNameComparator(this));
            return joinCertNames(arrayList);
        } finally {
            // Closing is best-effort: an IOException from close is swallowed, so it cannot replace
            // an exception thrown by load.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException unused) {
            }
        }
    }

    String joinCertNames(List<String[]> certInfoList) {
        // Null and empty lists both give "-", the same missing-value marker the other getters here
        // return.
        if (certInfoList == null) {
            return "-";
        }
        if (certInfoList.size() == 0) {
            return "-";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String[] entry : certInfoList) {
            if (first) {
                first = false;
            } else {
                sb.append(LIST_SEPARATOR);
            }
            // Only entry[1], the full DN, is printed; entry[0] serves only as the sort key.
            sb.append(entry[1]);
        }
        return sb.toString();
    }

    String getAndroidCaNames() throws Exception {
        // The platform store is loaded with a null stream and password, because its contents come
        // from the system rather than from a file.
        KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
        keyStore.load(null, null);
        Enumeration<String> aliases = keyStore.aliases();
        List<String[]> arrayList = new ArrayList<>();
        int i = 1;
        while (aliases.hasMoreElements()) {
            X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(aliases.nextElement());
            String[] entry = new String[2];
            String commonName = FieldExtractor.extractCn(x509Certificate.getIssuerDN().getName().toString());
            if (commonName == null) {
                commonName = "||" + i;
                i++;
            }
            entry[0] = commonName;
            entry[1] = x509Certificate.getIssuerDN().getName().toString();
            arrayList.add(entry);
        }
        // Same ordering rule as the older path: key first, with the DN as a tie-break.
        Collections.sort(arrayList, new IssuerNameOrderComparator(this));
        return joinCertNames(arrayList);
    }

    @CollectInfo(id = 12031, replace = 1)
    public Object isAndroidKeyStoreAvailable() {
        try {
            // Only checks whether the provider type resolves; nothing is loaded. The boxed Boolean
            // returned here is what the RSA getters cast back.
            KeyStore.getInstance("AndroidKeyStore");
            return true;
        } catch (KeyStoreException unused) {
            return false;
        }
    }

    @CollectInfo(id = 12033, replace = 1)
    public Object isRsaBoundKey() {
        // Returns "-" rather than false when AndroidKeyStore is missing, so an absent provider is
        // not mistaken for a negative answer.
        return !((Boolean) isAndroidKeyStoreAvailable()).booleanValue() ? "-" : Boolean.valueOf(KeyChain.isBoundKeyAlgorithm("RSA"));
    }

    @CollectInfo(id = 11003)
    public Object getCipherSuites() {
        String[] supportedCipherSuites = ((SSLSocketFactory) SSLSocketFactory.getDefault()).getSupportedCipherSuites();
        // An empty suite array gives "-". Otherwise the names are sorted in place before joining,
        // so the output order does not follow the provider's order.
        if (supportedCipherSuites.length == 0) {
            return "-";
        }
        Arrays.sort(supportedCipherSuites);
        return TextUtils.join(LIST_SEPARATOR, supportedCipherSuites).trim();
    }

    @CollectInfo(id = 12032, replace = 1)
    public Object isRsaKeySupported() {
        return !((Boolean) isAndroidKeyStoreAvailable()).booleanValue() ? "-" : Boolean.valueOf(KeyChain.isKeyAlgorithmSupported("RSA"));
    }

    @CollectInfo(id = 11002)
    public Object getSslProtocols() {
        SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        try {
            // An unconnected socket is enough to ask for supported protocols. The finally block
            // closes it before the result is examined, even if getSupportedProtocols throws.
            SSLSocket socket = (SSLSocket) factory.createSocket();
            String[] supportedProtocols;
            try {
                supportedProtocols = socket.getSupportedProtocols();
            } finally {
                IoUtils.close(socket);
            }
            if (supportedProtocols.length == 0) {
                return "-";
            }
            Arrays.sort(supportedProtocols);
            return TextUtils.join(LIST_SEPARATOR, supportedProtocols).trim();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
