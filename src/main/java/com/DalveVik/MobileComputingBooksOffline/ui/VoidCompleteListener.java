/*
 * Completion listener for the review flow that ignores the result, whether or not the review was
 * shown.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class VoidCompleteListener implements OnCompleteListener<Void> {
    @Override public final void onComplete(Task<Void> task) {
    }
}
