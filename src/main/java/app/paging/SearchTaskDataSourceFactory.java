/*
 * Builds SearchTaskDataSource instances for one kind of task list. TaskListBuilder checks that the
 * value each kind needs was supplied before a factory exists. Each create call copies the
 * factory's current fields into a new source and posts it to sourceLiveData. So sort changes made
 * through setSortOrder apply only to sources created afterward, such as after the current one is
 * invalidated.
 */
package app.paging;

import obtedex.com.obtedex.model.TaskListModel;

public class SearchTaskDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, TaskListModel.DataBean> {

    public androidx.lifecycle.MutableLiveData<SearchTaskDataSource> sourceLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Uses -1, and null for keyword, to mean "not set". So -1 cannot be passed as a real type,
     * sort order or category id.
     */
    public static final class TaskListBuilder {
        public int taskType = -1;
        public String keyword = null;
        public long taskCategoryId = -1;
        public int sortOrder = -1;

        public TaskListBuilder() {
        }

        public TaskListBuilder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public TaskListBuilder taskType(int taskType) {
            this.taskType = taskType;
            return this;
        }

        public TaskListBuilder categoryId(long taskCategoryId) {
            this.taskCategoryId = taskCategoryId;
            return this;
        }

        public TaskListBuilder sortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * Fails fast with IllegalArgumentException. Type 0 needs nothing else, 1 and 2 need
         * sortOrder, 3 needs a category id, 4 needs a non-null keyword, and any other type is
         * rejected. An empty keyword passes the check.
         */
        public SearchTaskDataSourceFactory build() {
            if (taskType == -1)
                throw new IllegalArgumentException("List列表的类型不吭为空.");

            switch (taskType) {
                case 0:
                    return new SearchTaskDataSourceFactory(taskType);

                case 1: //距离
                case 2: //价格
                    if (sortOrder == -1)
                        throw new IllegalArgumentException("当显示[距离]和[价格]任务类型列表时, 需要传入当前的排序");
                    else
                        return new SearchTaskDataSourceFactory(taskType, sortOrder);

                case 3:
                    if (taskCategoryId == -1)
                        throw new IllegalArgumentException("当显示任务类型列表时, 需要传入当前的分类ID");
                    else
                        return new SearchTaskDataSourceFactory(taskType, taskCategoryId);

                case 4:
                    if (keyword == null)
                        throw new IllegalArgumentException("当显示任务搜索列表时, 需要传入关键词信息");
                    else
                        return new SearchTaskDataSourceFactory(taskType, keyword);

                default:
                    throw new IllegalArgumentException("参数不合法. 要显示任务列表, 至少要传入一种任务类型");
            }
        }
    }

    /**
     * Fields keep their defaults when the chosen constructor does not set them. For example,
     * sortOrder stays 0 for type 0.
     */
    public int taskType = -1;
    public int sortOrder;
    public long taskCategoryId = -1;
    public String keyword = null;

    public SearchTaskDataSourceFactory(int taskType) {
        this.taskType = taskType;
    }

    public SearchTaskDataSourceFactory(int taskType, int sortOrder) {
        this.taskType = taskType;
        this.sortOrder = sortOrder;
    }

    public SearchTaskDataSourceFactory(int taskType, long taskCategoryId) {
        this.taskType = taskType;
        this.taskCategoryId = taskCategoryId;
    }

    public SearchTaskDataSourceFactory(int taskType, String keyword) {
        this.taskType = taskType;
        this.keyword = keyword;
    }

    /**
     * Affects only sources made by later create calls; a source already loading keeps its own
     * copy.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public androidx.lifecycle.MutableLiveData<SearchTaskDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

    @Override
    public androidx.paging.DataSource<Integer, TaskListModel.DataBean> create() {
        SearchTaskDataSource dataSource = new SearchTaskDataSource(taskType, keyword, taskCategoryId, sortOrder);
        // postValue hands the source to observers later on the main thread. If several arrive
        // before delivery, only the newest is kept.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
