/*
 * Shows user search results in item_people_search rows, whose content comes from data binding,
 * while ButterKnife separately binds view fields. onCreateViewHolder inflates through
 * DataBindingUtil and stores the binding on the row root. onBindViewHolder gives that binding the
 * current DataBean and wires the click handlers. A row tap opens CompantyDetailActivity with the
 * user's details, and the chat view reports the position to the UserActionListener set through
 * setListener.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.List;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.UserSearchResponse;
import obtedex.com.obtedex.ui.activity.CompantyDetailActivity;

public class UserSearchAdapter extends RecyclerView.Adapter {

    /**
     * final fixes only the reference. The list contents can still change, and they are read by
     * index at bind and click time.
     */
    public final List<UserSearchResponse.DataBean> users;
    public final LayoutInflater inflater;

    public Context context;

    public UserSearchAdapter(List<UserSearchResponse.DataBean> users, Context context) {
        this.users = users;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SearchUserViewHolder viewHolder = holder instanceof SearchUserViewHolder ? (SearchUserViewHolder) holder : null;
        if (viewHolder == null)
            return;
        ViewDataBinding binding = viewHolder.getBinding();
        // 12 is the id of the item variable in the generated binding
        binding.setVariable(12, users.get(position));
        // Applies the new item immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous user.
        binding.executePendingBindings();

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras carry the type "search" and only name, phone, userId and the evaluation
                // list. The evaluation list must be Serializable, or the cast throws.
                Intent intent = new Intent(context, CompantyDetailActivity.class);
                intent.putExtra("type", "search");
                intent.putExtra("name", users.get(position).getRealName());
                intent.putExtra("phone",users.get(position).getPhone());
                intent.putExtra("userId",String.valueOf(users.get(position).getId()));
                intent.putExtra("userId",String.valueOf(users.get(position).getId()));
                intent.putExtra("listEvaluation",((Serializable)users.get(position).getLstTaskEvaluation()));
                context.startActivity(intent);
            }
        });

        ((SearchUserViewHolder) holder).chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setListener must run before the first tap on
                // chat.
                listener.onChat(position);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the returned binding's root is the unattached row view, which
        // becomes the holder's itemView.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_people_search, parent, false);
        View view = binding.getRoot();
        // Keeps the binding on the root view under the tag BindingViewHolder.getBinding reads.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return new SearchUserViewHolder(view);
    }



    /**
     * Extends BindingViewHolder so that onBindViewHolder can fetch the stored binding with
     * getBinding. ButterKnife then fills the TextView fields from the same row.
     */
    public class SearchUserViewHolder extends BindingViewHolder {


        public TextView username;

        public TextView chat;

        public TextView normal;

        public TextView technology;

        public TextView service;

        public TextView efficiency;
        public TextView tasknum;
        public SearchUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public UserActionListener listener;

    public interface UserActionListener {
        void onChat(int position);
    }

    public void setListener(UserActionListener listener) {
        this.listener = listener;
    }
}
