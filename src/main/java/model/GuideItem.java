package model;

/**
 * One guide of the bundled content; viewType 0 is a guide row, 1 an ad slot.
 */
public class GuideItem {
    public int id;
    public String category;
    public String title;
    public String imageUrl;
    public String link;
    public String description;
    public int viewType;

    public GuideItem() {
    }

    public GuideItem(int id, String category, String title, String image, String link, String description) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.imageUrl = image;
        this.link = link;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Guides are the same guide when their ids match, so a stored favourite equals the shown one.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof GuideItem && ((GuideItem) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
