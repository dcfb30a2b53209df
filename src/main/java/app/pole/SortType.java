package app.pole;

/**
 * Sort orders of the home task list, in tab order; name is the tab title.
 */
public enum SortType {
    RECOMMEND("推荐"),
    DISTANCE("距离"),
    PRICE("价格");
    public String name;

    SortType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
