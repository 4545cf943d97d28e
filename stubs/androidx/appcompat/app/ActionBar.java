// Stand-in for AndroidX's ActionBar: hands on to the window's framework action bar.
package androidx.appcompat.app;

public abstract class ActionBar {

    private final android.app.ActionBar actionBar;

    protected ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void show() {
        actionBar.show();
    }
}
