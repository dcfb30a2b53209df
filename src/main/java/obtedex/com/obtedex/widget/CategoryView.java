/*
 * Shows ProTaskCategory items as a four-column grid of centered text cells built in code. A tap
 * reports the cell's category and current adapter position to the listener. setList replaces the
 * shown items. The listener is read at tap time, so it can be set or replaced after the cells are
 * bound.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import obtedex.com.obtedex.model.ProTaskCategory;

/**
 * Grid of task categories, four to a row; tapping one reports it with its position.
 */
public class CategoryView<T extends ProTaskCategory> extends RecyclerView {
    /**
     * This is the grid's own copy: setList copies into it, so later changes to the caller's list
     * show only after another setList.
     */
    private final List<T> list = new ArrayList<>();
    private OnCategoryClickListener<T> listener;

    public interface OnCategoryClickListener<T> {
        void onCategoryClick(T category, int position);
    }

    public CategoryView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                // 12 dp of vertical padding in pixels, e.g. 24 px above and below the text at
                // density 2.
                int padding = (int) (12 * getResources().getDisplayMetrics().density);
                text.setPadding(0, padding, 0, padding);
                text.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                T category = list.get(position);
                ((TextView) holder.itemView).setText(category.getCategoryName());
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        // The position is read at tap time rather than captured when binding, so
                        // it follows moves made after the cell was bound.
                        listener.onCategoryClick(category, holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    public void setList(List<T> categories) {
        list.clear();
        // A null list leaves the grid empty.
        if (categories != null) {
            list.addAll(categories);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setListener(OnCategoryClickListener<T> listener) {
        this.listener = listener;
    }
}
