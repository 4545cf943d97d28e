// Stand-in for AndroidX's GridLayoutManager: a layout manager the list accepts; rows still stack
// vertically.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager() {
    }
}
