// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String url, String name) {
    }
}
