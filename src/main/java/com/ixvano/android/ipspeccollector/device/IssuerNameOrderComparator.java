package com.ixvano.android.ipspeccollector.device;

import java.util.Comparator;

// Orders entries by their key, falling back to the full issuer name when keys are equal.
class IssuerNameOrderComparator implements Comparator<String[]> {
    final SslInfo owner;

    IssuerNameOrderComparator(SslInfo sslInfo) {
        this.owner = sslInfo;
    }

    @Override // java.util.Comparator
    public int compare(String[] first, String[] second) {
        // Equal keys fall back to the full issuer name. Fallback keys like "||10" sort before
        // "||2" and after keys starting with ASCII letters.
        return (first[0].compareTo(second[0]) == 0 ? first[1] : first[0]).compareTo(second[0].compareTo(first[0]) == 0 ? second[1] : second[0]);
    }
}
