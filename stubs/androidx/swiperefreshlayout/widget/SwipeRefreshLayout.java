// Stand-in for AndroidX's SwipeRefreshLayout: a plain frame layout.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing pulls to refresh here, so the listener is never called. */
    public void setOnRefreshListener(OnRefreshListener listener) {
    }
}
