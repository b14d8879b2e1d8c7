// Stand-in for the audience network SDK's ad error (ad service, not rebuilt).
package com.facebook.ads;

public class AdError {
    final String message;

    public AdError(String message) { this.message = message; }

    public String getErrorMessage() { return message; }
}
