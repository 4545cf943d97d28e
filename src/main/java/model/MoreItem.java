/*
 * Holds a title, an image and a url string, all public and mutable.
 */
package model;

public class MoreItem {
    public String title;
    public String image;
    public String url;

    public MoreItem(String title, String image, String url) {
        this.title = title;
        this.image = image;
        this.url = url;
    }
}
