/*
 * Ignores failures of the in-app review flow, so a failed launch is silent.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFailureListener implements OnFailureListener {
    @Override public final void onFailure(Exception exception) {
    }
}
