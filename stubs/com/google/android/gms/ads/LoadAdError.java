// Stand-in for the mobile ads SDK's load error (ad service, not rebuilt).
package com.google.android.gms.ads;

public class LoadAdError {
    final String message;
    public LoadAdError(String message) { this.message = message; }
    public String getMessage() { return message; }
}
