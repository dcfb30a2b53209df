package app.ui;

/**
 * Model-side identity and content checks that BindingAdapter's diff callback calls.
 */
public interface DiffItem<Model> {
    boolean areItemsTheSame(Model model);

    boolean areContentsTheSame(Model model);
}
