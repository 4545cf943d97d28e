/*
 * Holds a title string and an image string, both public and mutable.
 */
package model;

public class CategoryItem {
    public String title;
    public String image;

    public CategoryItem(String title, String image) {
        this.title = title;
        this.image = image;
    }
}
