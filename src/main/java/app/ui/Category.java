package app.ui;

/**
 * Lets an item show as a category with a name and an icon URL.
 */
public interface Category {
    String categoryName();
    String categoryIconUrl();
}
