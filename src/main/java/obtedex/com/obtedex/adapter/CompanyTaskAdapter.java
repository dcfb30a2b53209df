/*
 * Renders company projects as cards showing number, name, amount, end date, overall progress,
 * description, settled amount and a warning icon. Each bind reads one ProjectListResponse by
 * position, formats its values into the card's views and converts the site proportion text into a
 * whole number for the progress bar. The card and the warning icon report the position through
 * CompanyTaskClickListener's two callbacks, so setListener must run before any tap.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;

import lib.common.util.time.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import obtedex.com.obtedex.model.ProjectListResponse;

public class CompanyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on every bind and not copied, so the caller's changes appear after notify
     * calls.
     */
    public List<ProjectListResponse> projects;
    public LayoutInflater inflater;
    public CompanyTaskClickListener listener;

    /**
     * The context is used only to build the inflater and is not kept.
     */
    public CompanyTaskAdapter(List<ProjectListResponse> projects, Context context){
        this.projects = projects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View item_repay_list = inflater.inflate(R.layout.item_company_task, parent, false);
        return  new CompanyTaskViewHolder(item_repay_list);

    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CompanyTaskViewHolder companyTaskViewHolder = null;
        if(holder instanceof CompanyTaskViewHolder){

            companyTaskViewHolder = (CompanyTaskViewHolder)holder;

        }
        // A holder of any other type is left unbound.
        if (companyTaskViewHolder == null) return;

        // This is the same object as companyTaskViewHolder; both names are used below.
        final CompanyTaskViewHolder viewHolder = (CompanyTaskViewHolder) holder;

        viewHolder.projectNo.setText(projects.get(position).getProjectNo());
        viewHolder.projectName.setText(projects.get(position).getProjectName());
        // The amount is shown with a fixed unit suffix appended to it.
        viewHolder.amount.setText(projects.get(position).getAmount() + "万元");
        // Created anew on each bind; the end time is treated as epoch milliseconds and formatted
        // as year-month-day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String end = DateUtils.formatMillis(projects.get(position).getEndTime(), dateFormat);
        viewHolder.endTime.setText(end);
        // The raw proportion text, unit included, is shown after a fixed label.
        viewHolder.siteProportion.setText("综合进度：" + projects.get(position).getSiteProportion());

        // drop the trailing unit character before parsing the number
        String process = TextUtils.isEmpty(projects.get(position).getSiteProportion()) ? "0" : projects.get(position).getSiteProportion().substring(0, projects.get(position).getSiteProportion().length()-1);
        // For example, "45%" gives a progress of 45 and "45.5%" rounds to 46. An empty or missing
        // value gives 0.
        companyTaskViewHolder.progress.setProgress(Math.round(Float.parseFloat(process)));

        viewHolder.description.setText(projects.get(position).getDescription());

        // The whole card reports the position captured at bind time.
        companyTaskViewHolder.item_repay_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        companyTaskViewHolder.settle_accounts.setText(projects.get(position).getSettledAmount() + "万元");

        // "1" picks the level-one icon, "2" picks the serious icon, and any other value, empty
        // included, shows the normal icon. getWarnStatus must not be null, because equals is
        // called on it.
        if(projects.get(position).getWarnStatus().equals("1")){

            companyTaskViewHolder.warning.setImageResource(R.mipmap.icon_warn_level1);

        }else if(projects.get(position).getWarnStatus().equals("2")){

            companyTaskViewHolder.warning.setImageResource(R.mipmap.icon_warn_serious);

        }else{

            companyTaskViewHolder.warning.setImageResource(R.mipmap.icon_warn_normal);

        }

        // A tap on the icon goes to its own callback, separate from the card's onItemClick.
        companyTaskViewHolder.warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onWarningClick(position);

            }
        });


    }

    public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {

        public TextView projectName;

        public TextView endTime;

        public TextView amount;

        public TextView projectNo;

        public TextView siteProportion;

        public TextView description;

        public CardView item_repay_list;

        public NumberProgressBar progress;

        public TextView settle_accounts;

        public ImageView warning;

        public CompanyTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * Both callbacks receive the adapter position as it was when the card was bound.
     */
    public interface CompanyTaskClickListener{
        void onItemClick(int position);
        void onWarningClick(int position);
    }

    public void setListener(CompanyTaskClickListener listener){
        this.listener = listener;
    }

}
