/*
 * Holds one page of account transactions with a hasNextPage flag, through PageModel. Each DataBean
 * is one entry whose DiffItem methods drive list diffing.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import app.base.PageModel;
import app.ui.DiffItem;

import java.util.List;

/**
 * The user's account transactions.
 */
public class LogUserTransactionResponse implements PageModel<LogUserTransactionResponse.DataBean> {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean implements DiffItem<DataBean> {
        public float amount;
        public float balance;
        public long createTime;
        public String typeName;

        public float getAmount() {
            return amount;
        }

        public float getBalance() {
            return balance;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTypeName() {
            return typeName;
        }

        @Override
        public boolean areItemsTheSame(DataBean other) {
            // With no id, a row is identified by its creation time together with its type name.
            return createTime == other.createTime && TextUtils.equals(typeName, other.typeName);
        }

        @Override
        public boolean areContentsTheSame(DataBean other) {
            // Exact float comparison: any change to amount or balance, however small, counts as
            // changed content and rebinds the row.
            return amount == other.amount && balance == other.balance;
        }
    }
}
