package obtedex.com.obtedex.model;

/**
 * A task category; checked marks the one chosen in a list.
 */
public class ProTaskCategory {
    public String categoryName;
    public boolean checked;
    public long id;

    public String getCategoryName() {
        return categoryName;
    }

    public long getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
