// Stand-in for the Google Mobile Ads SDK's load error (an ad service is not rebuilt here); the
// stand-in loads never fail, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
}
