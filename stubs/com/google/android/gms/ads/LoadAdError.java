// Stand-in for the Mobile Ads SDK's load error; the stand-in never fails, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
}
