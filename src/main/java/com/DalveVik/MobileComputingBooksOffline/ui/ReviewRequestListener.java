/*
 * Handles the result of requesting in-app review info. On success it stores the ReviewInfo on
 * MainActivity1 and launches the review flow with that activity's reviewManager, attaching
 * listeners that ignore the outcome. An unsuccessful request does nothing, and
 * activity.reviewManager must already be set.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity1 activity;
    public ReviewRequestListener(MainActivity1 activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onComplete(Task<ReviewInfo> task) {
        if(task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
            Task<Void> flow = activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo);
            flow.addOnFailureListener(new ReviewFailureListener());
            flow.addOnCompleteListener(new VoidCompleteListener());
        }

    }

}
